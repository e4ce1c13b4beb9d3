/*
 * Every method is empty, so a subclass overrides only the events it needs. ExoPlayerCore calls
 * them directly from its own methods and engine callbacks.
 */
package com.prilanor.android.player.exo;

import com.prilanor.android.player.LoadingState;

/**
 * 内核事件；按需覆写。
 */
public abstract class PlayerListener {

    public void onBuffering(boolean buffering) {
    }

    public void onCompletion() {
    }

    /**
     * what carries the engine's errorCode, and e carries the PlaybackException itself.
     */
    public void onError(int what, Exception e) {
    }

    public void onStart() {
    }

    public void onStop() {
    }

    public void onPause() {
    }

    public void onReset() {
    }

    public void onTerminate() {
    }

    public void onPlay() {
    }

    public void onSeekDone() {
    }

    public void onRender() {
    }

    public void onRelease() {
    }

    public void onLoadingState(LoadingState state, float progress) {
    }

    public void onVideoSizeChanged(int width, int height) {
    }
}
