/*
 * Static helpers that give a ViewComponent its application context through its activity and show
 * normal toasts on its behalf.
 */
package com.prilanor.android.app.core;

import android.content.Context;

import com.prilanor.module.basic.helper.toast.ToastExtKt;

public final class ActivityHelper {

    private ActivityHelper() {
    }

    public static Context getAppContext(ViewComponent component) {
        return component.getTheActivity().getApplicationContext();
    }

    public static void showToast(ViewComponent component, String toast) {
        // A toast for a component that is no longer available is dropped silently.
        if (component.isAvailable()) {
            ToastExtKt.showNormalToast(toast);
        }
    }
}
