/*
 * Rotates a view either continuously or in fixed steps, driven by the view's own draw calls. Each
 * draw applies the current angle and invalidates the view, which schedules the next draw, so the
 * animation keeps going while rotating and running are both true. A visibility change sets running
 * and, with autoStart, starts rotation and restarts the smooth timer. The angle is applied through
 * Canvas.rotate about the measured centre or through View.setRotation, as chosen at construction.
 */
package com.prilanor.android.view.core.container;

import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.view.View;
import com.pixelplay.ai.R;

public final class RotateHelper {

    public final View view;

    public final boolean useCanvasRotation;

    public RotateHelper(View view, boolean useCanvasRotation) {
        this.view = view;
        this.useCanvasRotation = useCanvasRotation;
    }

    // 累计值，不会被清零
    public float currentDegree = 0f;

    public boolean rotating;

    public int intervalTime = 100;

    // 每次旋转角度
    public float intervalDegree = 30;

    public boolean smooth = true;

    public boolean clockwise = true;

    // 每次smooth旋转一周的毫秒数
    public int duration = 500;

    public long lastTime, lastStepTime;

    public boolean autoStart;

    public boolean running;

    /**
     * The indices come from the SuperFrameLayout styleable, so the array must be obtained with
     * that styleable; absent attributes keep the current field values.
     */
    public final void readAttributes(TypedArray typedArray) {
        intervalTime = typedArray.getInteger(R.styleable.SuperFrameLayout_sfl_rotate_interval, intervalTime);
        intervalDegree = typedArray.getFloat(R.styleable.SuperFrameLayout_sfl_rotate_interval_degree, intervalDegree);
        duration = typedArray.getInteger(R.styleable.SuperFrameLayout_sfl_rotate_duration, duration);
        clockwise = typedArray.getBoolean(R.styleable.SuperFrameLayout_sfl_rotate_clockwise, clockwise);
        smooth = typedArray.getBoolean(R.styleable.SuperFrameLayout_sfl_rotate_smooth, smooth);
        autoStart = typedArray.getBoolean(R.styleable.SuperFrameLayout_sfl_rotate_auto_start, autoStart);
    }

    public final void draw(Canvas canvas) {
        if (rotating && running) {
            float degree = 0f;
            // A lastTime of 0 marks a run that has not started; the first draw after a restart
            // fixes the time origin here.
            if (0 == lastTime) {
                lastTime = System.currentTimeMillis();
            }

            long currentTime = System.currentTimeMillis();
            if (smooth) {
                // Elapsed time modulo duration gives the position within one turn, so duration
                // must be non-zero. Example: duration 500 and 1125 ms elapsed give 125/500*360 =
                // 90 degrees, or 270 when counter-clockwise.
                degree = ((currentTime - lastTime) % duration * 1f / duration) * 360;
                if (!clockwise) {
                    degree = 360 - degree;
                }
            } else {
                // Holds the previous angle until intervalTime has passed; a lastStepTime of 0 lets
                // the first draw step at once. Example: intervalDegree 30 every 100 ms, clockwise,
                // gives 30, 60, 90.
                if (0 != lastStepTime && currentTime - lastStepTime <= intervalTime) {
                    degree = currentDegree;
                } else {
                    float delta = (clockwise ? 1 : -1) * intervalDegree;
                    degree = (currentDegree = currentDegree + delta);
                    lastStepTime = System.currentTimeMillis();
                }
            }

            if (useCanvasRotation) {
                // Canvas.rotate takes degrees
                canvas.rotate(degree, view.getMeasuredWidth() / 2f, view.getMeasuredHeight() / 2f);
            } else {
                view.setRotation(degree);
            }

            // Invalidating from draw requests the next frame, which keeps the animation running.
            view.invalidate();
        }
    }

    public final void onVisibilityChanged(int visibility) {
        boolean visible;
        if (visible = (visibility == View.VISIBLE)) {
             running = true;
            if (autoStart) {
                rotating = true;
                view.invalidate();
                // Resets the smooth timer so rotation restarts from 0 degrees on the next draw.
                lastTime = 0;
            }
            view.invalidate();
        }else {
            // With running false, draw neither applies rotation nor invalidates again, so the loop
            // stops after this redraw.
            running = false;
            
            view.invalidate();
        }
    }
}
