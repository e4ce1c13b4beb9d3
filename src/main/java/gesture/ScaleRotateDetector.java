/*
 * Tracks two pointers by id and turns their movement into incremental pan, scale and rotation
 * between consecutive events. POINTER_DOWN pairs the fingers and records where they landed, MOVE
 * compares current positions with the previous ones, and every call ends by copying current into
 * last. Nothing is reported until either finger moves more than 5 pixels from its landing point.
 * Results reach the listener of the Target cast to ViewTransformer; rotation is only logged.
 */
package gesture;

import android.graphics.PointF;
import android.view.MotionEvent;

public final class ScaleRotateDetector {

    public final PointF downPoint1 = new PointF();
    public final PointF downPoint2 = new PointF();
    public final PointF lastPoint1 = new PointF();
    public final PointF lastPoint2 = new PointF();
    public final PointF curPoint1 = new PointF();
    public final PointF curPoint2 = new PointF();
    public final PointF midPoint = new PointF();
    public final PointF lastMidPoint = new PointF();
    public final Target target;
    /**
     * -1 marks an empty slot; both slots must hold ids before tracking starts.
     */
    public int pointerId1 = -1;
    public int pointerId2 = -1;
    public boolean multiTouch;
    /**
     * Set once the 5-pixel slop is exceeded and kept until a pointer lifts or the gesture ends.
     */
    public boolean moved;

    public ScaleRotateDetector(Target target) {
        this.target = target;
    }

    public final void onTouchEvent(MotionEvent event, boolean onScale) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                if (multiTouch) {
                    try {
                        // A lifted pointer gives index -1 and getX then throws, which resets
                        // tracking here.
                        int index1 = event.findPointerIndex(pointerId1);
                        int index2 = event.findPointerIndex(pointerId2);
                        curPoint1.set(event.getX(index1), event.getY(index1));
                        curPoint2.set(event.getX(index2), event.getY(index2));
                    } catch (Exception e) {
                        pointerId2 = pointerId1 = -1;
                        multiTouch = moved = false;
                        return;
                    }

                    if (!moved && (5 < GeometryUtil.distance(downPoint1.x, downPoint1.y, curPoint1.x, curPoint1.y) || 5 < GeometryUtil.distance(downPoint2.x, downPoint2.y, curPoint2.x, curPoint2.y))) {
                        GeometryUtil.midpoint(curPoint1, curPoint2, midPoint);
                        // Seeding the last midpoint with the current one makes the first reported
                        // pan zero instead of a jump.
                        this.lastMidPoint.set(midPoint);
                        moved = true;
                    }

                    if (moved) {
                        GeometryUtil.midpoint(curPoint1, curPoint2, midPoint);
                        // only the translation is gated by the flag; scale and rotation are always reported
                        if (onScale) {
                            if (Math.abs(midPoint.x - lastMidPoint.x) > 0 || Math.abs(midPoint.y - lastMidPoint.y) > 0) {
                                double dx = midPoint.x - lastMidPoint.x;
                                double dy = midPoint.y - lastMidPoint.y;
                                ViewTransformer transformer = (ViewTransformer) target;
                                if (null != transformer.callback) {
                                    transformer.logger.d("onTranslate-->" + dx + "; " + dy);
                                }
                                if (null != transformer.listener) {
                                    transformer.listener.onPan((float) dx, (float) dy);
                                }
                            }
                        }
                        double vSpan1 = GeometryUtil.distance(lastPoint1.x, lastPoint1.y, lastPoint2.x, lastPoint2.y);
                        double vSpan2 = GeometryUtil.distance(curPoint1.x, curPoint1.y, curPoint2.x, curPoint2.y);
                        // Ratio of current finger span to previous span: 200 to 220 gives 1.1. NaN
                        // (both spans zero) and a zero current span fail the check below, so they
                        // are not reported.
                        double scale = vSpan2 / vSpan1;
                        if (Math.abs(scale) > 0) {
                            ViewTransformer transformer = (ViewTransformer) target;
                            if (null != transformer.callback) {
                                transformer.logger.d("onScale->" + scale + "; scaleY->" + scale + "; anchor->" + midPoint);
                            }
                            if (null != transformer.listener) {
                                transformer.listener.onScale((float) scale);
                            }
                        }
                        // Angles about the midpoint are meaningless when either span is zero.
                        if (0 != vSpan1 && 0 != vSpan2) {
                            double lastAngle = Math.atan2(lastPoint1.y - midPoint.y, lastPoint1.x - midPoint.x);
                            double curAngle = Math.atan2(curPoint1.y - midPoint.y, curPoint1.x - midPoint.x);
                            // Each finger's angle change about the current midpoint, in degrees.
                            double gradient1 = (curAngle - lastAngle) * (180 / Math.PI);
                            lastAngle = Math.atan2(lastPoint2.y - midPoint.y, lastPoint2.x - midPoint.x);
                            curAngle = Math.atan2(curPoint2.y - midPoint.y, curPoint2.x - midPoint.x);
                            double gradient2 = (curAngle - lastAngle) * (180 / Math.PI);
                            // A change of 350 degrees or more is taken as crossing the ±180
                            // boundary and replaced by 360 minus its magnitude with the same sign,
                            // so -358 becomes -2.
                            if (!(Math.abs(gradient1) < 350)) {
                                int sign = (int) (Math.signum(gradient1));
                                gradient1 = sign * (360 - Math.abs(gradient1));
                            }
                            if (!(Math.abs(gradient2) < 350)) {
                                int sign = (int) (Math.signum(gradient2));
                                gradient2 = sign * (360 - Math.abs(gradient2));
                            }
                            double gradient = (gradient1 + gradient2) / 2;
                            // Only averages strictly between 0 and 30 degrees are logged.
                            if (Math.abs(gradient) > 0 && Math.abs(gradient) < 30) {
                                ViewTransformer transformer = (ViewTransformer) target;
                                if (null != transformer.callback) {
                                    transformer.logger.d("onRotate->degree: " + gradient + "; anchor: " + midPoint);
                                }
                            }
                        }
                    }
                }
                this.lastPoint1.set(curPoint1);
                this.lastPoint2.set(curPoint2);
                this.lastMidPoint.set(midPoint);
                break;
            case MotionEvent.ACTION_POINTER_UP: {
                // Only the lifted tracked finger is cleared; the other id stays so a later
                // pointer-down can pair with it.
                int upId = event.getPointerId(event.getActionIndex());
                if (upId == pointerId2) {
                    downPoint2.set(0, 0);
                    curPoint2.set(0, 0);
                    pointerId2 = -1;
                    multiTouch = moved = false;
                } else if (upId == pointerId1) {
                    downPoint1.set(0, 0);
                    curPoint1.set(0, 0);
                    midPoint.set(0, 0);
                    pointerId1 = -1;
                    multiTouch = moved = false;
                }
            }
            break;
            case MotionEvent.ACTION_POINTER_DOWN: {
                // When slot 1 is empty, the surviving finger moves from slot 2 into slot 1 and the
                // new finger fills slot 2.
                if (0 > this.pointerId1) {
                    this.pointerId1 = this.pointerId2;
                    this.pointerId2 = -1;
                }
                if (0 > this.pointerId2) {
                    this.pointerId2 = event.getPointerId(event.getActionIndex());
                }
                // Landing positions are captured once per pairing; further fingers are ignored
                // while multiTouch holds.
                if (!multiTouch && 0 <= this.pointerId1 && 0 <= this.pointerId2) {
                    int index1 = event.findPointerIndex(this.pointerId1);
                    int index2 = event.findPointerIndex(this.pointerId2);
                    downPoint1.set(event.getX(index1), event.getY(index1));
                    downPoint2.set(event.getX(index2), event.getY(index2));
                    curPoint1.set(downPoint1);
                    curPoint2.set(downPoint2);
                    GeometryUtil.midpoint(lastPoint1, lastPoint2, lastMidPoint);
                    multiTouch = true;
                }
            }
            break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Release or cancel clears both ids and all flags.
                downPoint1.set(0, 0);
                curPoint1.set(0, 0);
                midPoint.set(0, 0);
                this.pointerId1 = this.pointerId2 = -1;
                multiTouch = moved = false;
                break;
            case MotionEvent.ACTION_DOWN:
                // Records only the first finger's id; the second arrives with POINTER_DOWN.
                this.pointerId1 = event.getPointerId(event.getActionIndex());
                break;
        }
        // Runs after every event, so the next MOVE measures against this event's positions.
        this.lastPoint1.set(curPoint1);
        this.lastPoint2.set(curPoint2);
        this.lastMidPoint.set(midPoint);
    }

    public interface Target {
    }
}
