/*
 * Headless Fragment that bridges activity results to a LifecycleDelegate. The delegate is placed
 * in pendingDelegate, bound in onCreate, receives each onActivityResult, and is dropped on
 * destroy.
 */
package com.prilanor.android.app.lifecycle;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * 无界面的 Fragment：创建时绑定待处理的 LifecycleDelegate，并把结果交给它。
 */
public final class LifecycleFragment extends Fragment {

    /** Delegate picked up by the next instance in onCreate. */
    public static LifecycleDelegate pendingDelegate;
    public LifecycleDelegate delegate;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // There is one shared slot, so each delegate must be set just before its own fragment is
        // created. An empty slot leaves the fragment without a delegate, and its results are
        // ignored.
        delegate = pendingDelegate;
        if (delegate != null) {
            delegate.bindFragment(this);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (delegate != null) {
            delegate.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        delegate = null;
        pendingDelegate = null;
    }
}
