/*
 * Observer of ActivityBase lifecycle steps with empty defaults, so implementors override only the
 * steps they need.
 */
package com.prilanor.android.app.core;

import android.os.Bundle;

/**
 * 监听所有 ActivityBase 的生命周期。
 */
public interface ActivityCallback {

    default void onCreate(ActivityBase activity, Bundle savedInstanceState) {
    }

    default void onStart(ActivityBase activity) {
    }

    default void onResume(ActivityBase activity) {
    }

    default void onPause(ActivityBase activity) {
    }

    default void onStop(ActivityBase activity) {
    }

    /**
     * Destruction passes only the class, not the instance, so a listener cannot hold or touch the
     * destroyed page.
     */
    default void onDestroy(Class<? extends ActivityBase> activityClass) {
    }
}
