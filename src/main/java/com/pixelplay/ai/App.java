/*
 * Application entry point. onCreate lets ApplicationBase create the activity dispatcher and
 * process lifecycle owner, then initializes ToastHelper with this instance. getApplication hands
 * back the instance ApplicationBase recorded.
 */
package com.pixelplay.ai;

import android.app.Application;

import com.prilanor.android.app.core.ApplicationBase;
import com.prilanor.module.basic.helper.toast.ToastHelper;
import com.prilanor.export.application.ApplicationAPI;

/**
 * 应用入口。
 */
public class App extends ApplicationBase implements ApplicationAPI {

    @Override
    public void onCreate() {
        super.onCreate();
        ToastHelper.INSTANCE.init(this);
    }

    /** 运行中的应用；ToastHelper 自己构造的实例也由此取到它。 */
    @Override
    public Application getApplication() {
        return getInstance();
    }
}
