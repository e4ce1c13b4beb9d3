/*
 * Base class for player event callbacks. Every hook has an empty default, so subclasses override
 * only what they need, and networkAlert is the one method each subclass must supply. getPlayer
 * returns whatever bindPlayer last stored, which is null before the first call.
 */
package playerevents;

import android.media.TimedText;
import android.view.MotionEvent;
import android.view.Surface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;

import com.prilanor.android.player.ExoPlayerView;
import com.prilanor.android.player.LoadingState;
import com.prilanor.android.player.MediaException;
import com.prilanor.android.system.NetState;

public abstract class PlayerListener {

    private ExoPlayerView mPlayer;

    public void bindPlayer(ExoPlayerView player) {
        mPlayer = player;
    }

    public ExoPlayerView getPlayer() {
        return mPlayer;
    }

    public void init() {
    }

    /**
     * @param event the touch event
     */
    public void onClick(@NonNull MotionEvent event, boolean inFullScreen, boolean inArc) {
    }

    public void prepared() {
    }

    public void preparing() {
    }

    public void start() {
    }

    public void onRendFirstFrame() {
    }

    public void stop() {
    }

    public void pause() {
    }

    public void seekTo(long position) {
    }

    public void sizeChanged(int width, int height) {
    }

    @UiThread
    public void progress(float percent, long tick, long total) {
    }

    public void onPlayStateChanged(boolean isPlaying) {
    }

    /**
     * Returning true tells PlayButtonTask that the listener owns the play button, which is then
     * hidden; the default false lets the player show or hide the button itself.
     */
    public boolean onPlayBtnChanged(boolean enable) {
        return false;
    }

    public void fullScreen(int orientation, boolean finishActivity) {
    }

    public void onLoading(LoadingState state, float arg) {
    }

    public void error(MediaException error) {
    }

    public void completion() {
    }

    public void release() {
    }

    public void reset() {
    }

    public void onSurfaceChanged(@Nullable Surface surface) {
    }

    public void timedText(TimedText text) {
    }

    public void onBuffering(boolean isBuffering) {
    }

    /**
     * Abstract, so every concrete listener must decide what to do with the network state and
     * whether or when to run onGranted.
     */
    public abstract void networkAlert(NetState state, Runnable onGranted);

    public void onPadChanged(boolean show) {
    }

    public void onClose() {
    }

    public void onStart() {
    }

    public void onStop() {
    }
}
