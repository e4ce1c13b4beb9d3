package com.prilanor.android.player;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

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

    public ExoPlayerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void updateAnimation() {
        ObjectAnimator animator = animationState.animator;
        if (animator != null && !animator.isStarted()) {
            animator.setTarget(this);
            animator.start();
        }
    }
}
