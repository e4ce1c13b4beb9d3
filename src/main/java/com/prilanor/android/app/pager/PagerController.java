/*
 * Swipe-to-dismiss state for a page hosted in a FrameLayout. PagerController holds the shared
 * state: host, Scroller, the current page pair, a dragging flag and a pending end action.
 * TouchHandler.onPan moves the current page's view right as the finger pans. TouchHandler.run
 * advances the scroller each animation frame, copying its x into the page view's translation and
 * reposting itself until the scroll ends, then runs scrollEndAction once.
 */
package com.prilanor.android.app.pager;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Scroller;

import com.prilanor.android.data.KeyValuePair;

import gesture.GestureListener;

/**
 * 滑动关闭页面：手指拖动当前页，放开后由 scroller 把它送走或拉回。
 */
public final class PagerController {

    public final Host host;
    public final Scroller scroller;
    public final TouchHandler touchHandler = new TouchHandler(this);
    /**
     * Pair whose key is the page being moved; while null, onPan returns false and run moves no
     * view.
     */
    public KeyValuePair<PagerPage, Object> currentPage;
    public float velocityX;
    public boolean dragging;
    /**
     * Run once by TouchHandler.run when the scroller has finished, then cleared.
     */
    public Runnable scrollEndAction;

    public PagerController(Host host) {
        this.host = host;
        this.scroller = new Scroller(host.getContext());
    }

    /** 承载页面的容器。 */
    public static final class Host extends FrameLayout {

        public Host(Context context) {
            super(context);
        }

        public void postView(Runnable action) {
            // postOnAnimation runs the action at the next animation frame.
            postOnAnimation(action);
        }
    }

    /** 拖动当前页，并逐帧推进 scroller。 */
    public static final class TouchHandler implements com.snap.corekit.d_2, GestureListener {

        public final PagerController controller;

        public TouchHandler(PagerController controller) {
            this.controller = controller;
        }

        @Override
        public void run() {
            // computeScrollOffset returns true while the scroll is still running and updates
            // getCurrX; each such frame reposts this handler until it returns false.
            if (controller.scroller.computeScrollOffset()) {
                if (controller.currentPage != null) {
                    controller.currentPage.key.getView().setTranslationX(controller.scroller.getCurrX());
                }
                controller.host.postOnAnimation(this);
            } else if (controller.scrollEndAction != null) {
                Runnable action = controller.scrollEndAction;
                // Cleared before running so the action fires only once and may itself set a new
                // end action.
                controller.scrollEndAction = null;
                action.run();
            }
        }

        @Override
        public void dispatchTouch(MotionEvent event, boolean moved, boolean scaled) {
        }

        @Override
        public boolean onScale(float scaleX) {
            return false;
        }

        @Override
        public boolean onPan(float offsetX, float offsetY) {
            if (controller.currentPage == null) {
                return false;
            }
            View view = controller.currentPage.key.getView();
            // Clamped at 0 so dragging left never moves the page past its resting place. Example:
            // at 30px, an offsetX of -50 gives 0, not -20.
            view.setTranslationX(Math.max(0, view.getTranslationX() + offsetX));
            controller.dragging = true;
            return true;
        }
    }
}
