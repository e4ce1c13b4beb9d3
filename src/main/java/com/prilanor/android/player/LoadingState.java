/*
 * Reported together with a progress value through PlayerCallback.onLoadingState to the listener.
 */
package com.prilanor.android.player;

/**
 * 媒体数据加载的阶段。
 */
public enum LoadingState {
    START, FINISH, CANCEL
}
