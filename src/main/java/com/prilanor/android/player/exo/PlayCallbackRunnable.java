/*
 * Tells every PlayerListener of the core, in list order, about completion when eventType is 0 and
 * about start for any other value.
 */
package com.prilanor.android.player.exo;

public final class PlayCallbackRunnable implements Runnable {
    public final ExoPlayerCore.ListenerHolder owner;

    /**
     * The listener list is read through the holder's core when the runnable runs, not when it is
     * built.
     */
    public PlayCallbackRunnable(ExoPlayerCore.ListenerHolder holder, int task) {
        this.eventType = task;
        this.owner = holder;
    }

    public final int eventType;

    @Override
    public final void run() {
        switch (this.eventType) {
            case 0:
                for (PlayerListener l : owner.core.listeners) {
                    l.onCompletion();
                }
                break;

            default:
                for (PlayerListener l : owner.core.listeners) {
                    l.onStart();
                }
        }
    }
}
