/*
 * Runnable that shows the player's control pad and re-arms its auto-hide. Kind 0 only reposts the
 * request as kind 1 after 200 ms. Kind 1 does the work unless a gesture was recorded within the
 * last 500 ms, and the show flag decides whether a fresh 2000 ms hide timer is armed.
 */
package playerevents;

import android.os.Handler;
import android.view.View;

import com.prilanor.android.player.ExoPlayerView;

import gesture.ViewTransformer;

public final class PadHideTask implements Runnable {
    public final int kind;
    public final ExoPlayerView player;
    public final boolean show;

    public PadHideTask(ExoPlayerView player, boolean show, int kind) {
        this.kind = kind;
        this.player = player;
        this.show = show;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:{
                // Copies player and show into a new kind-1 task, so the delayed run performs the
                // real update.
                Runnable task = new PadHideTask(player, show, 1);
                player.handler.postDelayed(task, 200);
                return;
            }
            default:{
                ExoPlayerView.PlayerCallback callback = player.playerCallback;
                ViewTransformer transformer = player.padController.touchHandler.transformer;
                // Ignore the request while a gesture happened in the last 500 ms
                boolean ban = System.currentTimeMillis() - transformer.lastGestureTime < 500;
                if (!ban) {
                    if (player.padEnabled) {
                        player.binding.padView.setVisibility(View.VISIBLE);
                    }
                    // padShowing guards the animation and the onPadChanged(true) notice, so they
                    // happen once per transition and not on every call while the pad is already
                    // up.
                    if (!callback.padShowing) {
                        player.binding.padView.clearAnimation();
                        player.binding.padView.startAnimation(player.padShowAnimation);
                        callback.padShowing = true;
                        callback.onPadChanged(true);
                    }
                    Handler handler = player.handler;
                    androidx.constraintlayout.helper.widget.a_2 hideTask = player.padController.hideTask;
                    // Removing first leaves at most one hide timer pending; with show false the
                    // pad stays up with no timer at all.
                    handler.removeCallbacks(hideTask);
                    if (show) {
                        handler.postDelayed(hideTask, 2000);
                    }
                }
                return;
            }
        }
    }
}
