/*
 * Key-based access to serializable page arguments backed by a Bundle. Implementors supply
 * getArgument, getBundle and keySet, and the defaults build lookup with fallback, put and remove
 * on top of them.
 */
package com.prilanor.android.app.core;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.Serializable;
import java.util.Set;

/**
 * 以键取值的页面参数，保存在 Bundle 中。
 */
public interface Arguments {

    <T extends Serializable> T getArgument(String key);

    Bundle getBundle();

    Set<String> keySet();

    /**
     * A missing key and a stored null both yield defaultValue.
     */
    default <T extends Serializable> T getArgument(String key, T defaultValue) {
        T value = getArgument(key);
        return value == null ? defaultValue : value;
    }

    /**
     * Returns the value held before the write, or null if there was none; removeArgument reports
     * the removed value the same way.
     */
    default Serializable putArgument(String key, Serializable value) {
        Serializable oldValue = getArgument(key);
        getBundle().putSerializable(key, value);
        return oldValue;
    }

    default <T extends Serializable> T removeArgument(String key) {
        T oldValue = getArgument(key);
        getBundle().remove(key);
        return oldValue;
    }

    /**
     * Registration does nothing by default, so ArgsListeners are notified only by implementations
     * that override it.
     */
    default void registerArgsListener(@NonNull String key, @NonNull ArgsListener listener) {
    }

    default void unregisterArgsListener(@Nullable String key, @Nullable ArgsListener listener) {
    }
}
