/*
 * Contract for a UI host that owns an activity, keeps ViewLifecycle callbacks with or without a
 * key, posts work, resolves strings and context, shows toasts and starts pages with arguments.
 */
package com.prilanor.android.app.core;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.prilanor.android.data.KeyValuePair;

import java.io.Serializable;

/**
 * 可承载 ViewLifecycle 的界面组件（页面、弹窗、分页容器）。
 */
public interface ViewComponent {

    ActivityBase getTheActivity();

    /**
     * ActivityHelper.showToast checks this and drops the toast when it is false.
     */
    boolean isAvailable();

    /**
     * Callbacks may be added anonymously or under a key. Only keyed ones can be fetched, and
     * getCallback returns null for an unknown key.
     */
    void addCallback(@NonNull ViewLifecycle lifecycle);

    void addCallback(@NonNull String key, @NonNull ViewLifecycle lifecycle);

    @Nullable
    ViewLifecycle getCallback(@NonNull String key);

    void removeCallback(@NonNull ViewLifecycle lifecycle);

    void removeCallback(@NonNull String key);

    void postUI(@NonNull Runnable runnable);

    void postDelay(@NonNull Runnable runnable, long delayMillis);

    String getAppString(@StringRes int resId);

    Context getAppContext();

    void showToast(String toast);

    /** 带参数启动页面，返回它结束时的结果。 */
    <R extends Serializable> LifecycleFuture<R> dispatchActivityWithArgs(@NonNull Class<? extends ActivityBase> target,
                                                                       @Nullable Bundle options,
                                                                       KeyValuePair<String, ? extends Serializable>... params);
}
