/*
 * Deferred pager work chosen by kind. Kind 0 forces an InternalViewPager's scroll state back to
 * idle, and any other kind has VerticalViewPager complete its scroll.
 */
package com.prilanor.android.pager;

import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

public final class PagerPostRunnable implements Runnable {
    public final ViewGroup target;
    public final int kind;

    public PagerPostRunnable(ViewGroup target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0: {
                // The target must match the kind, or the cast throws ClassCastException.
                InternalViewPager pager = (InternalViewPager) target;
                if (pager.scrollState != ViewPager.SCROLL_STATE_IDLE) {
                    pager.scrollState = ViewPager.SCROLL_STATE_IDLE;
                }
                break;
            }
            default:
                VerticalViewPager.completeScroll((VerticalViewPager) target);
                break;
        }

    }
}
