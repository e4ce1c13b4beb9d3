/*
 * Drives periodic progress updates for an ExoPlayerCore through a handler. The tracker registers
 * its ProgressPlayerListener with the core, then starts or stops the repeating updateRunnable as
 * player events arrive. Play after the core is ready, and the end of buffering, schedule it;
 * pause, stop, error, reset, termination, completion and the start of buffering cancel it.
 * ProgressListener instances in listeners, such as PlayStateBinder's, receive duration and
 * position.
 */
package com.prilanor.android.player.exo;

import com.prilanor.android.logcat.Logcat;
import com.prilanor.android.player.LoadingState;

import java.util.ArrayList;

public final class PlayerProgressTracker {

    public final Logcat logger ;

    public final HandlerProxy handler;

    public final ExoPlayerCore playerCore;
    public final ProgressPlayerListener playerListener;
    public final androidx.activity.d_2 updateRunnable;
    public final ArrayList<ProgressListener> listeners;

    /**
     * Delay in milliseconds between updates, 100 by default; PlayStateBinder raises any negative
     * value to 0.
     */
    public int delayMs;


    public PlayerProgressTracker(ExoPlayerCore playerCore, HandlerProxy handler) {
        logger = Logcat.obtain(this);
        this.listeners = new ArrayList<>(2);
        this.delayMs = 100;
        this.playerListener = new ProgressPlayerListener();
        this.playerCore = playerCore;
        this.handler = handler;
        this.updateRunnable = new androidx.activity.d_2(this, 21);
        playerCore.progressListeners.add(this.playerListener);
        playerCore.refreshState();
        // Updates start straight away only when the core is already playing after refreshState.
        // Otherwise they wait for onPlay or the end of buffering.
        if (playerCore.isPlaying()) {
            scheduleUpdate();
        }

    }

    /**
     * The token only labels the debug log line; it does not change what is cancelled.
     */
    public static void cancelUpdate(PlayerProgressTracker host, String token) {
        host.logger.d("cancel: " + token);
        host.handler.removeCallbacks(host.updateRunnable);
    }

    /**
     * Removes the earlier post of updateRunnable before posting it again after delayMs, so
     * repeated calls restart the wait.
     */
    public final void scheduleUpdate() {
        handler.removeCallbacks(updateRunnable);
        handler.postDelayed(updateRunnable, delayMs);
    }

    public interface ProgressListener {
        void onProgress(long duration, long position);
    }

    public final class ProgressPlayerListener extends PlayerListener {

        // owning tracker, read by DispatchRunnable when reporting progress
        public final PlayerProgressTracker tracker = PlayerProgressTracker.this;

        public long lastPosition;

        @Override
        public final void onBuffering(boolean buffering) {
            final PlayerProgressTracker host = PlayerProgressTracker.this;
            // True means buffering has started, which pauses updates; false resumes them.
            if (buffering) {
                cancelUpdate(host, "buffering: false");
            } else {
                host.scheduleUpdate();
            }
        }

        @Override
        public final void onCompletion() {
            final PlayerProgressTracker host = PlayerProgressTracker.this;
            host.handler.post(new playerevents.DispatchTask(this, 2));
            cancelUpdate(host, "onCompletion");
        }

        @Override
        public final void onError(int what, Exception e) {
            cancelUpdate(PlayerProgressTracker.this, "onError");
        }

        @Override
        public final void onStart() {
            final PlayerProgressTracker host = PlayerProgressTracker.this;
            // lastPosition is captured here, before posting, so DispatchRunnable opcode 0 reports
            // the position at start time rather than at run time.
            lastPosition = host.playerCore.getPosition();
            host.handler.post(new DispatchRunnable(this, 0));
        }

        @Override
        public final void onStop() {
            cancelUpdate(PlayerProgressTracker.this, "onStop");
        }

        @Override
        public final void onPause() {
            cancelUpdate(PlayerProgressTracker.this, "pause");
        }

        @Override
        public final void onReset() {
            cancelUpdate(PlayerProgressTracker.this, "reset");
        }

        @Override
        public final void onTerminate() {
            cancelUpdate(PlayerProgressTracker.this, "stop");
        }

        @Override
        public final void onPlay() {
            PlayerProgressTracker host = PlayerProgressTracker.this;
            // Play before the core is ready schedules nothing; updates then begin on a later
            // onPlay or when buffering ends.
            if (host.playerCore.isReady()) {
                host.scheduleUpdate();
            }
        }

        @Override
        public final void onSeekDone() {
        }

        @Override
        public final void onRender() {

        }

        @Override
        public final void onRelease() {
        }

        @Override
        public final void onLoadingState(LoadingState state, float progress) {

        }

        @Override
        public final void onVideoSizeChanged(int width, int height) {

        }
    }
}
