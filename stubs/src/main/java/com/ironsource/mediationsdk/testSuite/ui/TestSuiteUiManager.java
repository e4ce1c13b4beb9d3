// Stand-in for the ironSource SDK's TestSuiteUiManager (not served): whether its UI is ready, and its handler.
package com.ironsource.mediationsdk.testSuite.ui;

import android.os.Handler;
import android.os.Looper;

public class TestSuiteUiManager {
    public final Handler handler = new Handler(Looper.getMainLooper());
    private boolean ready;

    public boolean isReady() {
        return ready;
    }

    public void setReady(boolean ready) {
        this.ready = ready;
    }
}
