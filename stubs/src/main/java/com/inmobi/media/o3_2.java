// Stand-in for an internal class of the InMobi SDK (obfuscated com.inmobi.media.o3, not served): the touch member the app's dispatch code calls.
package com.inmobi.media;

import android.view.MotionEvent;
import android.view.View;

public class o3_2 {
    public static boolean c(o3_2 owner, View view, MotionEvent event) {
        return false;
    }
}
