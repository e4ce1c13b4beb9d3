// Stand-in for the InMobi SDK's ad activity (not served): the touch member the app's dispatch code calls.
package com.inmobi.ads.rendering;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;

public class InMobiAdActivity extends Activity {
    public static boolean b(InMobiAdActivity activity, View view, MotionEvent event) {
        return false;
    }
}
