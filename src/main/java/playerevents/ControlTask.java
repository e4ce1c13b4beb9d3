package playerevents;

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
        int kind = this.kind;
        ExoPlayerView player = this.player;
        switch (kind) {
            case 0:{
                player.mediaEngine.start();
                player.playerCallback.start();
                return;
            }
            case 1:{
                player.binding.statusView.setVisibility(8);
                return;
            }
            default:{
                player.binding.statusView.setVisibility(0);
                return;
            }
        }
    }
}
