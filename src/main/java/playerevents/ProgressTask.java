/*
 * Runnable carrying a float value. Kind 0 sets it as the secondary progress of the player's
 * progress bar, and any other kind hands it to WorksResultView.updateProgress for the target view.
 */
package playerevents;

import com.prilanor.android.player.ExoPlayerView;
import com.prilanor.module.common.widget.WorksResultView;

public final class ProgressTask implements Runnable {
    public final int kind;
    public final Object target;
    public final float value;

    public ProgressTask(Object target, float value, int kind) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:{
                ExoPlayerView player = ((ExoPlayerView.PlayerCallback) target).owner;
                // Only updates while the pad is both enabled and showing. The float is truncated
                // toward zero, so 37.9 becomes 37.
                if (player.padEnabled && ((ExoPlayerView.PlayerCallback) target).padShowing) {
                    player.binding.progressBar.setSecondaryProgress((int) value);
                }
                return;
            }
            default:{
                WorksResultView.updateProgress(((WorksResultView) target), value);
                return;
            }
        }
    }
}
