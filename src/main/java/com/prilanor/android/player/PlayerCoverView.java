/*
 * Image view with a helper that delays an action until the view has a width, reposting a ViewTask
 * every RETRY_DELAY milliseconds.
 */
package com.prilanor.android.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import playerevents.ViewTask;

/**
 * 播放器封面：首帧出来之前盖在画面上。
 */
public class PlayerCoverView extends ImageView {

    /**
     * Milliseconds, as View.postDelayed expects.
     */
    public static final int RETRY_DELAY = 100;

    public PlayerCoverView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** 重新显示封面。 */
    public static void refreshCover(PlayerCoverView view) {
        view.setVisibility(VISIBLE);
        view.invalidate();
    }

    /** 布局完成后执行 action；还没布局就隔 RETRY_DELAY 再试，最多 retries 次。 */
    public void runWithRetries(int retries, Runnable action) {
        // The action runs at once when the view is laid out or the retries are used up, so it
        // still runs on an unlaid view when retries is 0 or less.
        if (getWidth() > 0 || retries <= 0) {
            action.run();
        } else {
            postDelayed(new ViewTask(this, retries, action), RETRY_DELAY);
        }
    }
}
