/*
 * ExoPlayerCore's listener holder posts this to tell every PlayerListener about one loading event,
 * chosen by eventType: buffering, a loading cancel, or release.
 */
package com.prilanor.android.player.exo;

import com.prilanor.android.player.LoadingState;

public final class LoadCallbackRunnable implements Runnable {
    public final ExoPlayerCore.ListenerHolder owner;

    public LoadCallbackRunnable(ExoPlayerCore.ListenerHolder holder, int task) {
        this.eventType = task;
        this.owner = holder;
    }

    public final int eventType;

    @Override
    public final void run() {
        switch (eventType) {
            case 0:
                for (PlayerListener l : owner.core.listeners) {
                    l.onBuffering(owner.buffering);
                }
                break;

            case 1:
                for (PlayerListener l : owner.core.listeners) {
                    // The cancel reports the progress last stored on the holder, which
                    // StateCallbackRunnable updates on start and finish events.
                    l.onLoadingState(LoadingState.CANCEL, owner.progress);
                }
                break;

            // Any eventType other than 0 or 1 means release.
            default:
                for (PlayerListener l : owner.core.listeners) {
                    owner.core.getDuration();
                    l.onRelease();
                }
                break;
        }
    }
}
