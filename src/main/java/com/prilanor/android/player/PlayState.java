/*
 * Values that ExoPlayerCore stores in playState as calls and engine events arrive.
 */
package com.prilanor.android.player;

/**
 * 播放器内核的状态。
 */
public enum PlayState {
    PLAY_IDLE, PLAY_PREPARING, PLAY_START, PLAY_PAUSE, PLAY_STOP, PLAY_COMPLETE, PLAY_ERROR
}
