// Stand-in for an internal ironSource SDK class (obfuscated com.ironsource.sdk.k.e, not served): the click member the app's dispatch code calls.
package com.ironsource.sdk.k;

import android.view.View;

public class e_2 {

    public static class b_2 {
    }

    public static void b(e_2 owner, b_2 item, View view) {
    }
}
