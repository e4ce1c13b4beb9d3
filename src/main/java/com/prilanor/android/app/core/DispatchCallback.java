/*
 * Serializable callback in which kind selects the action applied to target using the delivered
 * value.
 */
package com.prilanor.android.app.core;

import android.animation.ObjectAnimator;

import com.prilanor.android.data.ValueCallback;
import com.prilanor.android.player.ExoPlayerView;
import com.pixelplay.ai.ui.SplashActivity;

import java.io.Serializable;

public final class DispatchCallback implements ValueCallback, Serializable {

    public final int kind;

    public final Object target;

    public DispatchCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onComplete(Object value) {
        // Kind 0 needs a ForwardingLifecycle target and a Boolean value: false clears its
        // delegate, true leaves it set. Kind 1 stores the ObjectAnimator value on an ExoPlayerView
        // and then calls updateAnimation. Any other kind, such as 2, goes to
        // SplashActivity.handleCallback. A mismatched type throws ClassCastException, and a null
        // Boolean throws NullPointerException on unboxing.
        switch (kind) {
            case 0: {
                ViewLifecycle.ForwardingLifecycle forwarding = (ViewLifecycle.ForwardingLifecycle) target;
                if (!(Boolean) value) {
                    forwarding.delegate = null;
                }
                break;
            }
            case 1: {
                ExoPlayerView view = (ExoPlayerView) target;
                view.animationState.animator = (ObjectAnimator) value;
                view.updateAnimation();
                break;
            }
            default:
                SplashActivity.handleCallback((SplashActivity) target, (Boolean) value);
                break;
        }
    }
}
