/*
 * Handles a crash dialog button: the dialog is always dismissed and the activity always finished,
 * and the positive button first restarts the app from its launch intent.
 */
package com.prilanor.module.common.helper;

import android.content.DialogInterface;
import android.content.Intent;

import com.prilanor.android.app.core.ActivityBase;

/**
 * 崩溃提示框的按钮：确定重新打开应用，其他关闭当前页面。
 */
public final class AppCrashMonitor {

    private AppCrashMonitor() {
    }

    public static void onCrashDialogClick(ActivityBase activity, DialogInterface dialog, int which) {
        dialog.dismiss();
        if (which == DialogInterface.BUTTON_POSITIVE) {
            Intent launch = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
            // Without a launch intent nothing is restarted, but the activity still finishes.
            if (launch != null) {
                // CLEAR_TASK only takes effect together with NEW_TASK; combined, they replace the
                // current task's activities with the relaunched one.
                launch.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(launch);
            }
        }
        activity.finish();
    }
}
