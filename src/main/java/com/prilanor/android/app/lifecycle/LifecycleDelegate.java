/*
 * Base for objects that a LifecycleActivity or LifecycleFragment binds to itself on creation. It
 * logs forwarded activity results, and in unbind it finishes the bound activity and removes the
 * bound fragment.
 */
package com.prilanor.android.app.lifecycle;

import android.content.Intent;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.prilanor.android.logcat.Logcat;

/** @noinspection ALL*/
public class LifecycleDelegate {

    public final Logcat logger = Logcat.obtain(this);
    public LifecycleActivity activity;
    public LifecycleFragment fragment;

    /**
     * Overrides must call super so that the activity field is set.
     */
    @CallSuper
    public void bindActivity(LifecycleActivity activity) {
        this.activity = activity;
        logger.d("onCreate LifecycleActivity");
    }

    @CallSuper
    public void bindFragment(LifecycleFragment fragment) {
        this.fragment = fragment;
        logger.d("onCreate LifecycleFragment");
    }

    public void onActivityResult(int reqCode, int resultCode, @Nullable Intent result) {
        logger.d("onActivityResult--->" + reqCode + ", " + resultCode);
    }

    /**
     * Calling it again does nothing but log, since both fields are nulled.
     */
    public final void unbind() {
        logger.d("unbind");
        if (null != activity) {
            activity.finish();
            activity = null;
        }

        if (null != fragment) {
            if (!fragment.isDetached()) {
                FragmentActivity activity = fragment.getActivity();
                if (activity != null) {
                    FragmentManager manager = activity.getSupportFragmentManager();
                    // commitNowAllowingStateLoss removes the fragment at once and does not throw
                    // if the host has already saved its state.
                    manager.beginTransaction()
                            .remove(fragment)
                            .commitNowAllowingStateLoss();
                }
            }
            fragment = null;
        }
    }
}
