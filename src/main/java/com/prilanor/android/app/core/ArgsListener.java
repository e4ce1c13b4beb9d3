/*
 * Listener with no parameters: on a change it must read the new value from the Arguments itself.
 */
package com.prilanor.android.app.core;

/** 参数变化的监听。 */
public interface ArgsListener {
    void onChanged();
}
