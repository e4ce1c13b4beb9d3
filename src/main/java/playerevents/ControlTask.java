/*
 * Runnable that performs one of three fixed actions on a player view, chosen by the kind code
 * given at construction: starting playback through the media engine and the player callback,
 * hiding the status view, or showing it.
 */
package playerevents;

import android.view.View;

import com.prilanor.android.player.ExoPlayerView;

public final class ControlTask implements Runnable {
    public final int kind;
    public final ExoPlayerView player;

    public ControlTask(ExoPlayerView player, int kind) {
        this.kind = kind;
        this.player = player;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:{
                player.mediaEngine.start();
                player.playerCallback.start();
                return;
            }
            case 1:{
                player.binding.statusView.setVisibility(View.GONE);
                return;
            }
            // Any kind other than 0 or 1 lands here and shows the status view.
            default:{
                player.binding.statusView.setVisibility(View.VISIBLE);
                return;
            }
        }
    }
}
