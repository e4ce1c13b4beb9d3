/*
 * Keeps ExoPlayerView's playStateListener told whether playback is active. One PlayStateListener
 * is registered twice: as a progress listener on the tracker and as a play state listener on the
 * core. This way it hears explicit play, pause, stop and error events, and also re-checks the real
 * player state on every progress tick. It reports to the view only when its stored flag actually
 * changes, so repeated events in the same state produce no calls.
 */
package com.prilanor.android.player.exo;

import androidx.annotation.NonNull;

import com.prilanor.android.logcat.Logcat;
import com.prilanor.android.player.ExoPlayerView;
import com.prilanor.android.player.PlayState;

public final class PlayStateBinder {

    public final ExoPlayerCore playerCore;
    public final PlayStateCallback callback;

    public interface PlayStateCallback {
    }

    public final class PlayStateListener extends PlayerListener implements PlayerProgressTracker.ProgressListener {
        public boolean playing;

        @Override
        public final void onProgress(long duration, long position) {
            boolean isPlaying = playing;
            // Playback counts as active while starting or preparing, as well as when the core
            // reports playing. For example, a stored false with state PLAY_PREPARING gives true,
            // so the flag flips and true is reported once. The next tick in the same state reports
            // nothing.
            boolean playing = playerCore.playState == PlayState.PLAY_START || PlayState.PLAY_PREPARING == playerCore.playState || playerCore.isPlaying();
            if (isPlaying ^ playing) {
                isPlaying = !isPlaying;
                this.playing = isPlaying;
                ((ExoPlayerView.PlayStateObserver) callback).view.playStateListener.onPlayStateChanged(isPlaying);
            }
        }

        @Override
        public final void onError(int what, Exception e) {
            if (playing) {
                playing = false;
                ((ExoPlayerView.PlayStateObserver) callback).view.playStateListener.onPlayStateChanged(false);
            }
        }

        @Override
        public final void onStop() {
            if (playing) {
                playing = false;
                ((ExoPlayerView.PlayStateObserver) callback).view.playStateListener.onPlayStateChanged(false);
            }
        }

        @Override
        public final void onPause() {
            if (playing) {
                playing = false;
                ((ExoPlayerView.PlayStateObserver) callback).view.playStateListener.onPlayStateChanged(false);
            }
        }

        @Override
        public final void onPlay() {
            if (!playing) {
                playing = true;
                ((ExoPlayerView.PlayStateObserver) callback).view.playStateListener.onPlayStateChanged(true);
            }
        }
    }

    public PlayStateBinder(ExoPlayerCore playerCore, PlayerProgressTracker tracker, @NonNull final ExoPlayerView.PlayStateObserver callback) {
        Logcat.obtain(this);
        this.playerCore = playerCore;
        this.callback = callback;

        PlayStateListener listener = new PlayStateListener();
        tracker.listeners.add(listener);
        // A negative delay is raised to 0 before state is refreshed.
        tracker.delayMs = Math.max(tracker.delayMs, 0);
        playerCore.playStateListeners.add(listener);
        // 刷新状态
        playerCore.refreshState();
    }
}
