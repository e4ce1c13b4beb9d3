/*
 * Reports each global-layout pass of a view to a LayoutSizes.LayoutCallback as a ViewSize, holding
 * both only weakly. Once either one has been collected, the listener removes itself from the
 * observer it was given.
 */
package com.prilanor.android.view.core.container;

import android.view.View;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;

/**
 * 为了不让外层持有控件，使用{@link LayoutListener}进行控件非强引用
 */
public final class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final WeakReference<View> viewRef;

    public final WeakReference<LayoutSizes.LayoutCallback> hostRef;

    public final ViewTreeObserver observer;

    public LayoutListener(WeakReference<View> viewRef, WeakReference<LayoutSizes.LayoutCallback> hostRef, ViewTreeObserver observer) {
        this.viewRef = viewRef;
        this.hostRef = hostRef;
        this.observer = observer;
    }

    @Override
    public final void onGlobalLayout() {
        View view = this.viewRef.get();
        LayoutSizes.LayoutCallback callback = this.hostRef.get();
        if (null != view && null != callback) {
            LayoutSizes.ViewSize size = new LayoutSizes.ViewSize();
            size.height = view.getHeight();
            size.width = view.getWidth();
            int[] location = new int[2];
            // The same array is reused: the screen coordinates are copied into lawX/lawY before
            // getLocationInWindow overwrites them.
            view.getLocationOnScreen(location);
            size.lawX = location[0];
            size.lawY = location[1];
            view.getLocationInWindow(location);
            size.x = location[0];
            size.y = location[1];
            callback.onViewLayout(size);
        } else {
            // Removing from an observer that is no longer alive throws IllegalStateException, so
            // the check comes first; with the view or callback gone, nothing else stops these
            // calls.
            if (observer.isAlive()) {
                observer.removeOnGlobalLayoutListener(this);
            }
        }
    }
}
