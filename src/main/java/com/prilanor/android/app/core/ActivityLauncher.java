/*
 * Starts an activity and reports the outcome. It uses startActivityForResult on a component's
 * activity or a plain startActivity on the context, treats a missing target activity as failure,
 * and informs an optional callback either way.
 */
package com.prilanor.android.app.core;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.prilanor.android.logcat.Logcat;

/**
 * 启动页面：从组件启动时可带请求码，从 Application 启动时新建任务栈。
 */
public final class ActivityLauncher {

    public final Logcat logger = Logcat.obtain(this);

    public interface LaunchCallback {
        void onLaunched(Intent intent, boolean success);
    }

    public boolean start(Context context, @Nullable ViewComponent component, int requestCode,
                         Intent intent, @Nullable Bundle bundle, @Nullable LaunchCallback callback) {
        boolean success = true;
        try {
            // Result mode needs both a component and a non-negative code. A component with code 3
            // goes through startActivityForResult, while code -1 or no component falls back to the
            // context.
            if (component != null && requestCode >= 0) {
                component.getTheActivity().startActivityForResult(intent, requestCode, bundle);
            } else {
                // Android requires FLAG_ACTIVITY_NEW_TASK when starting from a non-Activity
                // context such as the Application. The flag is added to the caller's own Intent.
                if (!(context instanceof Activity)) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                context.startActivity(intent, bundle);
            }
        } catch (ActivityNotFoundException e) {
            // Only ActivityNotFoundException is caught. Other failures propagate, and the callback
            // is then not called.
            logger.exception(e);
            success = false;
        }
        if (callback != null) {
            callback.onLaunched(intent, success);
        }
        return success;
    }
}
