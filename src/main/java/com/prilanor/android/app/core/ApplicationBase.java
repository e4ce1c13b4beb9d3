/*
 * Base Application that records itself as the process-wide instance. On create it builds the
 * activity lifecycle dispatcher, then initializes AppProcessLifecycleOwner, which registers its
 * callbacks and sends ON_CREATE.
 */
package com.prilanor.android.app.core;

import android.app.Application;
import android.content.Context;

import com.prilanor.android.app.lifecycle.AppProcessLifecycleOwner;

/**
 * 应用基类：记录运行中的实例并创建页面生命周期分发器。
 */
public class ApplicationBase extends Application {

    private static ApplicationBase instance;

    public ActivityLifecycleDispatcher dispatcher;

    public static ApplicationBase getInstance() {
        return instance;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Set in attachBaseContext, which runs before onCreate, so getInstance returns null only
        // before attachment.
        instance = this;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        dispatcher = new ActivityLifecycleDispatcher(this);
        AppProcessLifecycleOwner.init(this);
    }
}
