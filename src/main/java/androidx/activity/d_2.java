/*
 * Runnable that reports a PlayerProgressTracker's duration and position to each of its listeners,
 * then asks the tracker to schedule the next update while the player is still playing.
 */
package androidx.activity;

import com.prilanor.android.player.exo.PlayerProgressTracker;

/**
 * 按 kind 执行的回调（kind 21：播放进度的一次报告，播放中则排下一次）。
 */
public final class d_2 implements Runnable {

    public final Object target;
    public final int kind;

    public d_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        PlayerProgressTracker tracker = (PlayerProgressTracker) target;
        // Iterates over a copy, so a listener may remove itself during onProgress without breaking
        // the loop. Duration and position are read anew for each listener.
        for (PlayerProgressTracker.ProgressListener l : new java.util.ArrayList<>(tracker.listeners)) {
            l.onProgress(tracker.playerCore.getDuration(), tracker.playerCore.getPosition());
        }
        if (tracker.playerCore.isPlaying()) {
            tracker.scheduleUpdate();
        }
    }
}
