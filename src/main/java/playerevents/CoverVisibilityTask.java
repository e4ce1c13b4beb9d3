/*
 * Runnable that sets the visibility of a player view's mode button and pad view. Kind 0 applies
 * the player's current pad and mode-button flags, and any other kind just shows the mode button.
 */
package playerevents;

import android.view.View;

import com.prilanor.android.player.ExoPlayerView;

public final class CoverVisibilityTask implements Runnable {
    public final int kind;
    public final ExoPlayerView player;

    public CoverVisibilityTask(ExoPlayerView player, int kind) {
        this.kind = kind;
        this.player = player;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:{
                // With the pad disabled only the pad view is hidden and the mode button is left as
                // it was. With it enabled, the mode button follows modeButtonEnabled and its
                // activated state mirrors isModeActive().
                if (player.padEnabled) {
                    if (player.modeButtonEnabled) {
                        player.binding.modeButton.setVisibility(View.VISIBLE);
                        player.binding.modeButton.setActivated(player.isModeActive());
                    } else {
                        player.binding.modeButton.setVisibility(View.GONE);
                    }
                } else {
                    player.binding.padView.setVisibility(View.GONE);
                }
                return;
            }
            default:{
                player.binding.modeButton.setVisibility(View.VISIBLE);
                return;
            }
        }
    }
}
