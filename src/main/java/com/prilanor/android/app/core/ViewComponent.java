package com.prilanor.android.app.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

/**
 * 可承载 ViewLifecycle 的界面组件（页面、弹窗、分页容器）。
 */
public interface ViewComponent {

    ActivityBase getTheActivity();

    boolean isAvailable();

    void addCallback(@NonNull ViewLifecycle lifecycle);

    void addCallback(@NonNull String key, @NonNull ViewLifecycle lifecycle);

    @Nullable
    ViewLifecycle getCallback(@NonNull String key);

    void removeCallback(@NonNull ViewLifecycle lifecycle);

    void removeCallback(@NonNull String key);

    void postUI(@NonNull Runnable runnable);

    void postDelay(@NonNull Runnable runnable, long delayMillis);

    String getAppString(@StringRes int resId);
}
