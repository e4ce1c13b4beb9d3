package com.prilanor.android.player.exo;

public final class SizeCallbackRunnable implements Runnable {
    public final ExoPlayerCore.ProgressHolder owner;
    public final int value1;
    public final int value2;

    public SizeCallbackRunnable(ExoPlayerCore.ProgressHolder holder, int c2, int c3) {
        this.owner = holder;
        this.value1 = c2;
        this.value2 = c3;
    }

    @Override
    public final void run() {
        for (PlayerListener l : owner.core.listeners) {
            l.onVideoSizeChanged(this.value1, value2);
        }
    }
}
