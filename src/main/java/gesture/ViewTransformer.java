/*
 * Tracks a one-finger drag in raw screen coordinates. handleTouch must see ACTION_DOWN first,
 * because DOWN resets the down point, the last point, the moved flag, touchBounds and the velocity
 * tracker that later MOVE, UP and CANCEL events build on. touchBounds grows to cover every point
 * of the gesture. lastGestureTime records the latest move past slop, and on release the horizontal
 * velocity is written to the callback's pager controller.
 */
package gesture;

import android.content.Context;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;

import com.prilanor.android.app.pager.PagerController;
import com.prilanor.android.logcat.Logcat;

/**
 * 单指手势：越过 touch slop 之后把位移交给 listener（翻页模式只取水平位移），放开时报告这次触摸并记下水平速度。
 */
public final class ViewTransformer implements ScaleRotateDetector.Target {

    public final Logcat logger = Logcat.obtain(this);
    public final RectF touchBounds = new RectF();
    public final ScaleRotateDetector detector = new ScaleRotateDetector(this);
    public final int touchSlop;
    public GestureListener listener;
    public PagerController.TouchHandler callback;
    public long lastGestureTime;

    private VelocityTracker velocityTracker;
    private float downX, downY, lastX, lastY;
    private boolean moved;

    public ViewTransformer(Context context) {
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public boolean handleTouch(MotionEvent event, boolean canPan, boolean pagerScroll) {
        float x = event.getRawX();
        float y = event.getRawY();
        // The tracker is obtained once, on first use, and reused; each DOWN clears it.
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = x;
                downY = lastY = y;
                moved = false;
                touchBounds.set(x, y, x, y);
                velocityTracker.clear();
                velocityTracker.addMovement(event);
                return true;
            case MotionEvent.ACTION_MOVE: {
                velocityTracker.addMovement(event);
                touchBounds.union(x, y);
                // Slop is the straight-line distance from the down point: with slop 8, a move of
                // (6, 6) gives about 8.49 and starts the drag. Once set, moved stays true until
                // the next DOWN.
                if (!moved && Math.hypot(x - downX, y - downY) > touchSlop) {
                    moved = true;
                }
                boolean handled = false;
                if (moved) {
                    lastGestureTime = System.currentTimeMillis();
                    if (canPan && listener != null) {
                        // lastX and lastY advance on every move, even before slop is crossed, so
                        // the first pan delta is only the latest step, not the distance from the
                        // down point. In pager scroll mode the vertical delta is forced to 0.
                        handled = listener.onPan(x - lastX, pagerScroll ? 0 : y - lastY);
                    }
                }
                lastX = x;
                lastY = y;
                return handled;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                velocityTracker.addMovement(event);
                // Units of 1000 give the velocity in pixels per second.
                velocityTracker.computeCurrentVelocity(1000);
                if (callback != null) {
                    callback.controller.velocityX = velocityTracker.getXVelocity();
                }
                if (listener != null) {
                    listener.dispatchTouch(event, moved, false);
                }
                // A plain tap that never crossed slop returns false, after the listener has still
                // been told about the event.
                return moved;
            default:
                return false;
        }
    }
}
