/*
 * Receives one result value when an operation completes.
 */
package com.prilanor.android.data;

public interface ValueCallback<T> {
    void onComplete(T value);
}
