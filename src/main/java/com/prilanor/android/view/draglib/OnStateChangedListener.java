/*
 * Callback that receives a view together with its new refresh State.
 */
package com.prilanor.android.view.draglib;

import android.view.View;

/** 刷新状态变化的监听。 */
public interface OnStateChangedListener<T extends View> {
    void onStateChanged(T listView, State state);
}
