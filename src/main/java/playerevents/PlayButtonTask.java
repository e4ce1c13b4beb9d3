/*
 * Runnable carrying a boolean. Kind 0 applies it to the play button of the player that owns a
 * player callback, and any other kind passes it, with a FirebaseInstallations target, to that
 * class's static d method.
 */
package playerevents;

import android.view.View;

import com.prilanor.android.player.ExoPlayerView;
import com.google.firebase.installations.FirebaseInstallations;

public final class PlayButtonTask implements Runnable {
    public final int kind;
    public final Object target;
    public final boolean enabled;

    public PlayButtonTask(int kind, Object target, boolean enabled) {
        this.kind = kind;
        this.target = target;
        this.enabled = enabled;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:{
                ExoPlayerView player = ((ExoPlayerView.PlayerCallback) target).owner;
                PlayerListener listener = player.playerListener;
                // A listener that returns true claims the button, so it is hidden whatever enabled
                // says. For example, enabled true with a claiming listener still ends GONE;
                // without a listener, true gives VISIBLE.
                if (listener != null && listener.onPlayBtnChanged(enabled)) {
                    player.binding.playButton.setVisibility(View.GONE);
                    return;
                }
                player.binding.playButton.setVisibility(enabled ? View.VISIBLE : View.GONE);
                return;
            }
            default:{
                FirebaseInstallations.d((FirebaseInstallations) target, enabled);
                return;
            }
        }
    }
}
