/*
 * Carries a video width and height captured at construction and passes that pair unchanged to
 * every listener of the holder's core when run.
 */
package com.prilanor.android.player.exo;

public final class SizeCallbackRunnable implements Runnable {
    public final ExoPlayerCore.ProgressHolder owner;
    public final int width;
    public final int height;

    public SizeCallbackRunnable(ExoPlayerCore.ProgressHolder holder, int width, int height) {
        this.owner = holder;
        this.width = width;
        this.height = height;
    }

    @Override
    public final void run() {
        for (PlayerListener l : owner.core.listeners) {
            l.onVideoSizeChanged(width, height);
        }
    }
}
