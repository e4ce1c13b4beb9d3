package playerevents;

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
        int kind = this.kind;
        ExoPlayerView player = this.player;
        switch (kind) {
            case 0:{
                if (player.padEnabled) {
                    if (player.modeButtonEnabled) {
                        player.binding.modeButton.setVisibility(0);
                        player.binding.modeButton.setActivated(player.isModeActive());
                    } else {
                        player.binding.modeButton.setVisibility(8);
                    }
                } else {
                    player.binding.padView.setVisibility(8);
                }
                return;
            }
            default:{
                player.binding.modeButton.setVisibility(0);
                return;
            }
        }
    }
}
