/*
 * Lottie view with a one-shot play mode that ends either by hiding the view or by holding the last
 * frame. playAnimation(once, finishGone) sets two flags and attaches a listener that handles the
 * first end or cancel, then resets the flags and removes itself. Detaching from the window, or
 * becoming hidden with both flags set, cancels a one-shot run, which goes through the same
 * finishing step. Load failures go to the logger. An optional OnShownListener can override
 * isShown.
 */
package com.prilanor.android.glide.lottie;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieListener;
import com.prilanor.android.logcat.Logcat;

public class LocalLottieAnimationView extends LottieAnimationView {

    /**
     * True only from playAnimation(true, ...) until that run ends or is cancelled.
     */
    private boolean mPlayOnce;

    private boolean mFinishGone;

    private static final Logcat LOGCAT = Logcat.obtain(LocalLottieAnimationView.class);
    /**
     * One shared failure listener sends composition load errors to the logger instead of Lottie's
     * default failure listener.
     */
    private static final LottieListener<Throwable> HOLDER = LOGCAT::exception;

    private OnShownListener listener;

    public LocalLottieAnimationView(Context context) {
        this(context, null);
    }

    public LocalLottieAnimationView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LocalLottieAnimationView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setFailureListener(HOLDER);
    }

    public void setOnShownListener(@Nullable OnShownListener onShownListener) {
        listener = onShownListener;
    }

    @Override
    public boolean isShown() {
        // When a listener is set, its answer replaces the normal visibility-chain check entirely.
        if (null != listener) {
            return listener.isShown(this);
        }
        return super.isShown();
    }

    @Override
    public void onDetachedFromWindow() {
        // Only a one-shot run is cancelled on detach; the cancel fires onAnimationCancel, which
        // hides the view or moves it to the final frame.
        if (mPlayOnce) {
            cancelAnimation();
        }
        super.onDetachedFromWindow();
    }

    @Override
    public void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Both flags are required, so a one-shot run with finishGone false keeps playing while
        // hidden.
        if ((visibility == View.INVISIBLE || visibility == View.GONE) && mPlayOnce && mFinishGone) {
            cancelAnimation();
        }
    }

    public void playAnimation(boolean once, boolean finishGone) {
        mPlayOnce = once;
        mFinishGone = finishGone;
        setVisibility(VISIBLE);
        // The listener removes itself after the first end or cancel, so it lasts one run.
        addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public final void onAnimationCancel(Animator animation) {
                super.onAnimationCancel(animation);
                // The current field is read rather than the argument; with finishGone false the
                // view stays visible at progress 1.0, the last frame.
                if (LocalLottieAnimationView.this.mFinishGone) {
                    setVisibility(GONE);
                } else {
                    setProgress(1.0f);
                }
                // Clearing the flags means a later detach or hide won't cancel a plain
                // playAnimation() started afterwards.
                mPlayOnce = false;
                mFinishGone = false;
                removeAnimatorListener(this);
            }

            @Override
            public final void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (LocalLottieAnimationView.this.mFinishGone) {
                    setVisibility(GONE);
                } else {
                    setProgress(1.0f);
                }
                mPlayOnce = false;
                mFinishGone = false;
                removeAnimatorListener(this);
            }
        });
        playAnimation();
    }
}
