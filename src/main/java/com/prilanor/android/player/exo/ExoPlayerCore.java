/*
 * Wraps one ExoPlayer built on the main looper and turns its callbacks, plus calls to start,
 * pause, stop, reset and release, into PlayerListener events and a playState value. internal
 * delivers synchronously, first to progressListeners and then to playStateListeners, and all also
 * reaches listeners. Buffering, loading, playback, seek and size changes are also posted through
 * HandlerProxy as runnables built from holder or progressHolder, which give them a way back to the
 * core. holder.buffering persists between state callbacks, so the end of buffering is reported
 * only after a start was seen.
 */
package com.prilanor.android.player.exo;

import android.content.Context;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.video.VideoSize;
import com.prilanor.android.logcat.Logcat;
import com.prilanor.android.player.PlayState;

import java.util.ArrayList;

/**
 * ExoPlayer 内核：把引擎事件交给 listeners（经 handler 投递）、playStateListeners 与 progressListeners。
 */
public final class ExoPlayerCore implements Player.Listener {

    public final Logcat logger = Logcat.obtain(this);
    public final ArrayList<PlayerListener> listeners = new ArrayList<>();
    public final ArrayList<PlayerListener> playStateListeners = new ArrayList<>();
    public final ArrayList<PlayerListener> progressListeners = new ArrayList<>();
    public final HandlerProxy handler;
    public final ExoPlayer player;
    public final ListenerHolder holder = new ListenerHolder();
    public final ProgressHolder progressHolder = new ProgressHolder();
    /**
     * This is kept apart from the engine's own state. Only PLAY_PREPARING lets the next
     * STATE_READY send onStart.
     */
    public PlayState playState = PlayState.PLAY_IDLE;

    /**
     * This is passed to the posted runnables so they can reach the core. buffering is set on
     * STATE_BUFFERING and cleared on the next STATE_READY.
     */
    public final class ListenerHolder {
        public final ExoPlayerCore core = ExoPlayerCore.this;
        public boolean buffering;
        public float progress;
    }

    /**
     * This carries only a reference to the core, for the posted size runnable.
     */
    public final class ProgressHolder {
        public final ExoPlayerCore core = ExoPlayerCore.this;
    }

    private interface Event {
        void send(PlayerListener listener);
    }

    public ExoPlayerCore(@NonNull Context context, @NonNull HandlerProxy handler) {
        this.handler = handler;
        // On the main looper, engine callbacks arrive on the main thread, and the player must also
        // be called from that thread.
        this.player = new ExoPlayer.Builder(context).setLooper(Looper.getMainLooper()).build();
        player.addListener(this);
    }

    /**
     * Iterating copies lets a listener add or remove listeners during delivery without a
     * ConcurrentModificationException.
     */
    private void internal(Event event) {
        for (PlayerListener l : new ArrayList<>(progressListeners)) {
            event.send(l);
        }
        for (PlayerListener l : new ArrayList<>(playStateListeners)) {
            event.send(l);
        }
    }

    /**
     * listeners are reached only here, so events sent only through internal, such as onBuffering,
     * onStart and onCompletion, never reach them.
     */
    private void all(Event event) {
        internal(event);
        for (PlayerListener l : new ArrayList<>(listeners)) {
            event.send(l);
        }
    }

    /**
     * Clips to source.start through source.end in milliseconds. The player is not prepared here;
     * start() prepares only when the engine reports STATE_IDLE or STATE_ENDED.
     */
    public void setSource(@NonNull PlaySource source) {
        MediaItem.ClippingConfiguration clipping = new MediaItem.ClippingConfiguration.Builder()
                .setStartPositionMs(source.start).setEndPositionMs(source.end).build();
        player.setMediaItem(new MediaItem.Builder().setUri(source.uri).setClippingConfiguration(clipping).build());
        playState = PlayState.PLAY_IDLE;
    }

    public void start() {
        // An idle or finished engine must be prepared, and a finished one first seeks to 0 so
        // playback restarts. An engine that is already prepared goes straight to PLAY_START.
        if (player.getPlaybackState() == Player.STATE_IDLE || player.getPlaybackState() == Player.STATE_ENDED) {
            if (player.getPlaybackState() == Player.STATE_ENDED) {
                player.seekTo(0);
            }
            playState = PlayState.PLAY_PREPARING;
            player.prepare();
        } else {
            playState = PlayState.PLAY_START;
        }
        // onPlay goes out right away, before any frame plays. onStart follows later from
        // onPlaybackStateChanged.
        player.setPlayWhenReady(true);
        all(PlayerListener::onPlay);
    }

    public void pause() {
        player.setPlayWhenReady(false);
        playState = PlayState.PLAY_PAUSE;
        all(PlayerListener::onPause);
    }

    public void seekTo(long positionMs) {
        player.seekTo(positionMs);
    }

    public void stop() {
        // This is checked before player.stop() changes the engine state.
        if (player.isLoading()) {
            handler.post(new LoadCallbackRunnable(holder, 1));
        }
        player.stop();
        playState = PlayState.PLAY_STOP;
        all(PlayerListener::onStop);
    }

    /**
     * Unlike stop, this also clears the media items, so start needs setSource again.
     */
    public void reset() {
        player.stop();
        player.clearMediaItems();
        playState = PlayState.PLAY_IDLE;
        all(PlayerListener::onReset);
    }

    /**
     * A released ExoPlayer cannot be reused. onTerminate reaches only the internal lists, and the
     * posted runnable runs later on the main looper.
     */
    public void release() {
        player.release();
        playState = PlayState.PLAY_STOP;
        internal(PlayerListener::onTerminate);
        handler.post(new LoadCallbackRunnable(holder, 2));
    }

    /** 把当前状态再告知一遍（新加入的监听者据此同步）。 */
    public void refreshState() {
        // This uses the engine's isPlaying rather than playState, so a core that is still
        // buffering or preparing repeats nothing, and neither does a stopped or completed one.
        if (isPlaying()) {
            internal(PlayerListener::onPlay);
        } else if (playState == PlayState.PLAY_PAUSE) {
            internal(PlayerListener::onPause);
        }
    }

    public boolean isPlaying() {
        return player.isPlaying();
    }

    public boolean isReady() {
        return player.getPlaybackState() == Player.STATE_READY;
    }

    public long getDuration() {
        long duration = player.getDuration();
        // Before the duration is known the engine returns the negative sentinel C.TIME_UNSET,
        // which is reported as 0.
        return duration == C.TIME_UNSET ? 0 : duration;
    }

    public long getPosition() {
        return player.getCurrentPosition();
    }

    @Override
    public void onPlaybackStateChanged(int state) {
        // Each buffering edge is both delivered synchronously to the internal lists and posted for
        // later.
        if (state == Player.STATE_BUFFERING) {
            holder.buffering = true;
            internal(l -> l.onBuffering(true));
            handler.post(new LoadCallbackRunnable(holder, 0));
        } else if (state == Player.STATE_READY) {
            if (holder.buffering) {
                holder.buffering = false;
                internal(l -> l.onBuffering(false));
                handler.post(new LoadCallbackRunnable(holder, 0));
            }
            // Posted only if loading has already stopped; otherwise onIsLoadingChanged(false)
            // posts it once the engine is ready.
            if (!player.isLoading()) {
                handler.post(new StateCallbackRunnable(holder, player.getBufferedPercentage(), 1));
            }
            // Only the first READY after start() prepared the engine gives onStart. Later READY
            // states after seeks or rebuffering skip it.
            if (playState == PlayState.PLAY_PREPARING) {
                playState = PlayState.PLAY_START;
                internal(PlayerListener::onStart);
                handler.post(new PlayCallbackRunnable(holder, 1));
            }
        } else if (state == Player.STATE_ENDED) {
            playState = PlayState.PLAY_COMPLETE;
            internal(PlayerListener::onCompletion);
            handler.post(new PlayCallbackRunnable(holder, 0));
        }
    }

    @Override
    public void onIsLoadingChanged(boolean isLoading) {
        // The start of loading is always posted. The end of loading is posted only when the engine
        // is READY, with the buffered percentage at that moment.
        if (isLoading || isReady()) {
            handler.post(new StateCallbackRunnable(holder, player.getBufferedPercentage(), isLoading ? 0 : 1));
        }
    }

    @Override
    public void onPlayerError(@NonNull PlaybackException error) {
        // Every list receives ExoPlayer's numeric errorCode as what.
        playState = PlayState.PLAY_ERROR;
        logger.exception(error);
        all(l -> l.onError(error.errorCode, error));
    }

    @Override
    public void onRenderedFirstFrame() {
        all(PlayerListener::onRender);
    }

    @Override
    public void onVideoSizeChanged(@NonNull VideoSize videoSize) {
        handler.post(new SizeCallbackRunnable(progressHolder, videoSize.width, videoSize.height));
    }

    @Override
    public void onPositionDiscontinuity(@NonNull Player.PositionInfo oldPosition, @NonNull Player.PositionInfo newPosition, int reason) {
        // Only seeks are posted; other discontinuity reasons are ignored.
        if (reason == Player.DISCONTINUITY_REASON_SEEK) {
            handler.post(new SeekCallbackRunnable(holder));
        }
    }
}
