/*
 * Runnable that switches on kind. Kind 0 treats target as an ExoPlayerView and hides its control
 * pad if it is showing, then reports the change through the player's callback. Every other kind
 * treats target as a PagerController.TouchHandler and clears the controller's dragging flag.
 */
package androidx.constraintlayout.helper.widget;

import com.prilanor.android.app.pager.PagerController;
import com.prilanor.android.player.ExoPlayerView;

/**
 * 按 kind 执行的界面回调（kind 0：收起播放控制面板；kind 16：拖动页面的手指离开）。
 */
public final class a_2 implements Runnable {

    public final Object target;
    public final int kind;

    public a_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0: {
                ExoPlayerView player = (ExoPlayerView) target;
                ExoPlayerView.PlayerCallback callback = player.playerCallback;
                // The padShowing guard makes a run on an already hidden pad do nothing, so
                // onPadChanged(false) fires only on a real change.
                if (callback.padShowing) {
                    player.binding.padView.clearAnimation();
                    player.binding.padView.setVisibility(android.view.View.GONE);
                    callback.padShowing = false;
                    callback.onPadChanged(false);
                }
                return;
            }
            // Every kind other than 0 lands here, so target must then be a
            // PagerController.TouchHandler.
            default:
                ((PagerController.TouchHandler) target).controller.dragging = false;
        }
    }
}
