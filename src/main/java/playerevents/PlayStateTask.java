/*
 * Runnable that forwards a playing flag to the PlayerListener of the player owning the given
 * callback, and does nothing when that player has no listener set.
 */
package playerevents;

import com.prilanor.android.player.ExoPlayerView;

public final class PlayStateTask implements Runnable {
    public final ExoPlayerView.PlayerCallback listener;
    public final boolean playing;

    public PlayStateTask(ExoPlayerView.PlayerCallback listener, boolean playing) {
        this.listener = listener;
        this.playing = playing;
    }

    @Override
    public final void run() {
        ExoPlayerView player = listener.owner;
        PlayerListener listener = player.playerListener;
        if (listener != null) {
            listener.onPlayStateChanged(this.playing);
        }
    }
}
