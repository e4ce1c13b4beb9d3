// Stand-in for an internal class of the AppLovin SDK (com.applovin.impl.sdk.y, not served): the SDK's logger.
package com.applovin.impl.sdk;

import android.util.Log;

public class y_2 {
    public static boolean a() {
        return Log.isLoggable("AppLovinSdk", Log.VERBOSE);
    }

    public void b(String tag, String message) {
        Log.d(tag, message);
    }

    public void e(String tag, String message) {
        Log.e(tag, message);
    }
}
