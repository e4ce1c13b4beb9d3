/*
 * Callback that receives an ActivityBase to set it up. ActivityInterceptorRegistry keeps lists of
 * them per page class.
 */
package com.prilanor.android.app.core;

public interface ActivityInjector {
    void inject(ActivityBase activity);
}
