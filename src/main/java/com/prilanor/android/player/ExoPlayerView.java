/*
 * Plays video inside an inflated layout. ExoPlayerCore renders into the layout's TextureView,
 * PlayerProgressTracker reports progress, and a single PlayerCallback listens to both; it posts
 * view updates as playerevents tasks on the shared handler and forwards events to an optional
 * playerListener. PadController turns taps into showing or hiding the control pad. release clears
 * pending tasks before freeing the engine.
 */
package com.prilanor.android.player;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.TextureView;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pixelplay.ai.R;
import com.prilanor.android.logcat.Logcat;
import com.prilanor.android.player.exo.ExoPlayerCore;
import com.prilanor.android.player.exo.HandlerProxy;
import com.prilanor.android.player.exo.PlaySource;
import com.prilanor.android.player.exo.PlayStateBinder;
import com.prilanor.android.player.exo.PlayerProgressTracker;
import com.prilanor.android.system.NetState;

import app.util.NetworkStates;
import gesture.GestureDispatcher;
import gesture.GestureListener;
import playerevents.ControlTask;
import playerevents.CoverVisibilityTask;
import playerevents.DispatchTask;
import playerevents.PadHideTask;
import playerevents.PlayButtonTask;
import playerevents.PlayStateTask;
import playerevents.ProgressTask;

/**
 * 视频播放视图。
 */
public class ExoPlayerView extends FrameLayout {

    /** 当前挂在视图上的属性动画，由 DispatchCallback(kind 1) 交给视图。 */
    public static final class AnimationState {
        public ObjectAnimator animator;
    }

    public final AnimationState animationState = new AnimationState();

    public ExoPlayerView(@NonNull Context context) {
        this(context, null);
    }

    /**
     * The tag is the runtime class's simple name, and setSource starts this logger's timer.
     */
    public final Logcat costLogger = Logcat.obtain(this);
    public final HandlerProxy handlerProxy = new HandlerProxy();
    /**
     * Field initializers run in textual order after super, so handlerProxy has to be declared
     * above this line.
     */
    public final Handler handler = handlerProxy.handler;
    public final Binding binding;
    public final PlayerCoverView coverView;
    public final ExoPlayerCore mediaEngine;
    public final PlayerProgressTracker progressTracker;
    public final PlayerCallback playerCallback = new PlayerCallback();
    /**
     * A second name for the same object as playerCallback, which the constructor registers with
     * both the engine and the tracker.
     */
    public final PlayerCallback playStateListener = playerCallback;
    public final PadController padController;
    public final Animation padShowAnimation = new AlphaAnimation(0f, 1f);
    public boolean padEnabled = true;
    public boolean modeButtonEnabled;
    public boolean modeActive;
    public playerevents.PlayerListener playerListener;

    public ExoPlayerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // The layout is inflated first so that Binding can find its views, and Binding comes
        // before the engine because the engine needs the texture view.
        inflate(context, R.layout.view_exo_player, this);
        binding = new Binding(this);
        coverView = binding.coverView;
        // A 200 ms fade from transparent to opaque.
        padShowAnimation.setDuration(200);
        mediaEngine = new ExoPlayerCore(context, handlerProxy);
        mediaEngine.player.setVideoTextureView(binding.textureView);
        // Engine events and tracker progress both arrive in playerCallback.
        mediaEngine.listeners.add(playerCallback);
        progressTracker = new PlayerProgressTracker(mediaEngine, handlerProxy);
        progressTracker.listeners.add(playerCallback);
        new PlayStateBinder(mediaEngine, progressTracker, new PlayStateObserver(this));
        padController = new PadController();
        // The play button goes through start, so it gets the same network check.
        binding.playButton.setOnClickListener(v -> start());
    }

    public void setPlayerListener(@Nullable playerevents.PlayerListener listener) {
        playerListener = listener;
        if (listener != null) {
            // bindPlayer hands this view to the listener; passing null only clears the field.
            listener.bindPlayer(this);
        }
    }

    public void setSource(@NonNull String uri) {
        costLogger.begin();
        mediaEngine.setSource(new PlaySource(uri));
        // Hands the cover view a DispatchTask with a retry count of 3.
        coverView.runWithRetries(3, new DispatchTask(coverView, 1));
    }

    /** 移动网络下先问 playerListener，得到允许再启动内核。 */
    public void start() {
        NetState state = NetworkStates.getNetState(getContext());
        ControlTask startEngine = new ControlTask(this, 0);
        // On an ISP network with a listener set, the listener receives startEngine and decides
        // whether to run it; with no listener or any other state, the task is posted straight
        // away.
        if (NetState.ISP == state && playerListener != null) {
            playerListener.networkAlert(state, startEngine);
        } else {
            handler.post(startEngine);
        }
    }

    public void pause() {
        mediaEngine.pause();
    }

    public void release() {
        // Dropping every pending task first keeps already posted tasks from touching the engine
        // after it is released.
        handler.removeCallbacksAndMessages(null);
        mediaEngine.release();
    }

    public boolean isModeActive() {
        return modeActive;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        padController.touchHandler.dispatchTouchEvent(event, false, false, false);
        // Every event goes to the gesture dispatcher, and returning true claims the gesture so
        // that later MOVE and UP events keep arriving.
        return true;
    }

    /** 布局 view_exo_player 里的视图。 */
    public static final class Binding {
        public final TextureView textureView;
        public final PlayerCoverView coverView;
        public final ProgressBar statusView;
        public final ImageView playButton;
        public final View padView;
        public final ProgressBar progressBar;
        public final ImageView modeButton;

        Binding(View root) {
            // Views are looked up once, which works only after the layout has been inflated.
            textureView = root.findViewById(R.id.exo_texture);
            coverView = root.findViewById(R.id.exo_cover);
            statusView = root.findViewById(R.id.exo_status);
            playButton = root.findViewById(R.id.exo_play);
            padView = root.findViewById(R.id.exo_pad);
            progressBar = root.findViewById(R.id.exo_progress);
            modeButton = root.findViewById(R.id.exo_mode);
        }
    }

    /** PlayStateBinder 把播放状态交给 view.playStateListener。 */
    public static final class PlayStateObserver implements PlayStateBinder.PlayStateCallback {
        public final ExoPlayerView view;

        public PlayStateObserver(ExoPlayerView view) {
            this.view = view;
        }
    }

    /** 内核事件与进度到视图：都投递成 playerevents 的任务。 */
    public final class PlayerCallback extends com.prilanor.android.player.exo.PlayerListener implements PlayerProgressTracker.ProgressListener {
        public final ExoPlayerView owner = ExoPlayerView.this;
        public boolean padShowing;

        public void start() {
            if (playerListener != null) {
                playerListener.start();
            }
        }

        public void onPlayStateChanged(boolean playing) {
            // Posts two tasks per change, and the play button task gets !playing, which is true
            // once playback stops.
            handler.post(new PlayStateTask(this, playing));
            handler.post(new PlayButtonTask(0, this, !playing));
        }

        public void onPadChanged(boolean show) {
            if (show) {
                // Only showing the pad posts the cover task; hiding it just notifies the listener.
                handler.post(new CoverVisibilityTask(owner, 0));
            }
            if (playerListener != null) {
                playerListener.onPadChanged(show);
            }
        }

        @Override
        public void onBuffering(boolean buffering) {
            // The ControlTask kind differs between the start and the end of buffering, and the
            // listener is told in both cases.
            handler.post(new ControlTask(owner, buffering ? 2 : 1));
            if (playerListener != null) {
                playerListener.onBuffering(buffering);
            }
        }

        @Override
        public void onRender() {
            handler.post(new DispatchTask(this, 0));
            if (playerListener != null) {
                playerListener.onRendFirstFrame();
            }
        }

        @Override
        public void onLoadingState(LoadingState state, float progress) {
            handler.post(new ProgressTask(this, progress, 0));
            if (playerListener != null) {
                playerListener.onLoading(state, progress);
            }
        }

        @Override
        public void onCompletion() {
            if (playerListener != null) {
                playerListener.completion();
            }
        }

        @Override
        public void onError(int what, Exception e) {
            if (playerListener != null) {
                // what and the exception are wrapped into one MediaException for the listener.
                playerListener.error(new MediaException(what, e));
            }
        }

        @Override
        public void onVideoSizeChanged(int width, int height) {
            if (playerListener != null) {
                playerListener.sizeChanged(width, height);
            }
        }

        @Override
        public void onProgress(long duration, long position) {
            // Percent runs from 0 to 100 as a float: a duration of 200000 with position 50000
            // gives 25.0, and a duration of 0 or less gives 0, which avoids dividing by zero. The
            // bar gets the integer part and the listener gets the float.
            float percent = duration > 0 ? position * 100f / duration : 0;
            binding.progressBar.setProgress((int) percent);
            if (playerListener != null) {
                playerListener.progress(percent, position, duration);
            }
        }
    }

    /** 点一下画面：面板收着就显示（2 秒后收起），开着就收起。 */
    public final class PadController implements GestureListener {
        public final GestureDispatcher touchHandler = new GestureDispatcher(getContext(), this);
        public final androidx.constraintlayout.helper.widget.a_2 hideTask = new androidx.constraintlayout.helper.widget.a_2(ExoPlayerView.this, 0);

        @Override
        public void dispatchTouch(MotionEvent event, boolean moved, boolean scaled) {
            // Only a clean tap counts, meaning ACTION_UP with no move and no scale; every other
            // event is ignored here.
            if (MotionEvent.ACTION_UP != event.getActionMasked() || moved || scaled) {
                return;
            }
            // padShowing decides between posting hideTask and posting a new PadHideTask.
            if (playerCallback.padShowing) {
                handler.post(hideTask);
            } else {
                handler.post(new PadHideTask(ExoPlayerView.this, true, 0));
            }
        }

        /**
         * Returning false from onScale and onPan leaves scaling and panning unhandled.
         */
        @Override
        public boolean onScale(float scaleX) {
            return false;
        }

        @Override
        public boolean onPan(float offsetX, float offsetY) {
            return false;
        }
    }

    public void updateAnimation() {
        ObjectAnimator animator = animationState.animator;
        // Only an animator that is set and not yet started is retargeted to this view and started;
        // a null or already running animator is left alone.
        if (animator != null && !animator.isStarted()) {
            animator.setTarget(this);
            animator.start();
        }
    }
}
