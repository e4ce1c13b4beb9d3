// Stand-in for the Vungle SDK's NativeAdPresenter (not served): the dialog-click member the app's dispatch code calls.
package com.vungle.ads.internal.presenter;

import android.content.DialogInterface;

public class NativeAdPresenter {
    public static void b(NativeAdPresenter presenter, DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
