/*
 * Routes each touch event to a ViewTransformer. Single-pointer events go to its pan handling. Once
 * a second finger lands, events go to its scale/rotate detector until the gesture ends. On release
 * or cancel, when a pager handler was supplied, it decides whether the current page view leaves or
 * snaps back, starts the scroller for that, and posts the handler to the host. The multiTouch flag
 * carries state across calls from pointer-down to release.
 */
package gesture;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Scroller;

import androidx.annotation.NonNull;
import androidx.browser.trusted.g_2;

import com.prilanor.android.app.core.ActivityBase;
import com.prilanor.android.app.pager.PagerController;

public final class GestureDispatcher {

    /**
     * Latched true on the first secondary pointer-down and cleared on up or cancel, so every event
     * in between goes to the detector instead of pan.
     */
    public boolean multiTouch;
    /**
     * Null for the Context constructor; the release-time page settling runs only when this is set.
     */
    public com.snap.corekit.d_2 pager;
    public final ViewTransformer transformer;

    /**
     * One handler object serves as pager, listener and callback for the transformer.
     */
    public GestureDispatcher(@NonNull ActivityBase activity, PagerController.TouchHandler callback) {
        pager = callback;
        transformer = new ViewTransformer(activity);
        transformer.listener = callback;
        transformer.callback = callback;
    }

    public GestureDispatcher(@NonNull Context context, GestureListener callback) {
        transformer = new ViewTransformer(context);
        transformer.listener = callback;
    }

    public final boolean dispatchTouchEvent(@NonNull MotionEvent event, boolean canPan, boolean pagerScroll, boolean canScale) {
        boolean perform = false;

        int type = event.getActionMasked();
        // 单指事件
        if (MotionEvent.ACTION_DOWN == type) {
            // Non-short-circuit | makes handleTouch run even when a pager is present.
            perform |= (null != pager) | transformer.handleTouch(event, canPan, pagerScroll);
            if (MotionEvent.ACTION_UP == event.getActionMasked() || MotionEvent.ACTION_CANCEL == event.getActionMasked()) {
                transformer.touchBounds.setEmpty();
            }
            try {
                // Feeds the down event to the detector so it records the first pointer id.
                transformer.detector.onTouchEvent(event, canScale);
            } catch (Exception ignored) {
            }
        }

        // 多指事件
        if (multiTouch || MotionEvent.ACTION_POINTER_DOWN == event.getActionMasked()) {
            if (MotionEvent.ACTION_UP == event.getActionMasked() || MotionEvent.ACTION_CANCEL == event.getActionMasked()) {
                transformer.touchBounds.setEmpty();
            }
            try {
                transformer.detector.onTouchEvent(event, canScale);
            } catch (Exception ignored) {
            }
            multiTouch = true;
        } else {
            // Single-pointer path; the pan result is ORed into the return value.
            perform |= transformer.handleTouch(event, canPan, pagerScroll);
        }

        // 手指放开回弹还原
        if (MotionEvent.ACTION_UP == event.getAction() || MotionEvent.ACTION_CANCEL == event.getAction()) {
            if (null != pager) {
                PagerController.TouchHandler onActivityTouch = (PagerController.TouchHandler) pager;
                final PagerController controller = onActivityTouch.controller;
                controller.host.postView(new androidx.constraintlayout.helper.widget.a_2(onActivityTouch, 16));
                // Velocity is read and then reset so the next gesture starts from zero.
                float velocityX = controller.velocityX;
                controller.velocityX = 0;
                if (null != controller.currentPage) {
                    perform = true;
                    View pageView = controller.currentPage.key.getView();
                    Scroller scroller = controller.scroller;
                    // 判断移动值，是否满足回退条件
                    if (null != pageView && (velocityX > 1000 || pageView.getTranslationX() > pageView.getMeasuredWidth() / 2.f)) {
                        // Reached when velocityX > 1000 or translation is past half the width;
                        // e.g. width 1080, translation 600 > 540 leaves the page. A positive
                        // velocity flings at a fixed 5000 within -width..2×width; otherwise the
                        // remaining distance is scrolled, 1080 − 600 = 480.
                        if (velocityX > 0) {
                            int velocityThreshold = 5000;
                            scroller.fling(
                                    (int) pageView.getTranslationX(),
                                    0,
                                    velocityThreshold,
                                    0,
                                    -pageView.getMeasuredWidth(),
                                    pageView.getMeasuredWidth() * 2,
                                    0,
                                    0);
                        } else {
                            scroller.startScroll((int) pageView.getTranslationX(), 0, (int) (pageView.getMeasuredWidth() - pageView.getTranslationX()), 0);
                        }
                        controller.scrollEndAction = new g_2(onActivityTouch, pageView, 10);
                    } else {
                        if (null != pageView) {
                            // Snap back: scrolls by minus the current translation so it ends at 0.
                            scroller.startScroll((int) pageView.getTranslationX(), 0, -(int) pageView.getTranslationX(), 0);
                        }
                        controller.scrollEndAction = new androidx.core.widget.b_2(onActivityTouch, 16);
                    }
                    // Posted only when a current page exists, after the scroller and end action
                    // are set.
                    controller.host.post(onActivityTouch);
                }
            }
            multiTouch = false;
        }
        return perform;
    }
}
