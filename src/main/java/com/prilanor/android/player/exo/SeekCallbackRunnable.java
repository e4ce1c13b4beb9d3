/*
 * Tells every listener of the holder's core that a seek has finished, reading the list when the
 * runnable runs.
 */
package com.prilanor.android.player.exo;

public final class SeekCallbackRunnable implements Runnable {
    public final ExoPlayerCore.ListenerHolder owner;

    public SeekCallbackRunnable(ExoPlayerCore.ListenerHolder holder) {
        this.owner = holder;
    }

    @Override
    public final void run() {
        for (PlayerListener l : owner.core.listeners) {
            l.onSeekDone();
        }
    }
}
