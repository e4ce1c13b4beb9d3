/*
 * Turns raw touch events on a CropView into changes of the view's visible rectangle through its
 * cropTrans. A down event starts a one-finger drag, a second pointer switches to a pinch, and each
 * move becomes a translate or scaleWithTrans call based on the finger positions kept in lastPoint0
 * and lastPoint1. On the final up event the gesture either snaps back through adjustPosition or
 * starts a Scroller fling, whose frames advance only when the view calls computeScroll. A
 * VelocityTracker collects every event from its lazy creation until it is released at ACTION_UP.
 */
package com.prilanor.android.view.common.editcrop

import android.graphics.PointF
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.ViewConfiguration
import android.widget.Scroller
import kotlin.math.abs
import kotlin.math.pow
import kotlin.math.sqrt

internal class CropTouch(private val view: CropView) {

    /**
     * IDLE ignores moves, SINGLE drags with one finger, and MULTIPLE pinches using pointer indices
     * 0 and 1.
     */
    enum class Status {
        IDLE, SINGLE, MULTIPLE
    }

    private var status = Status.IDLE
    /**
     * True only while the scroller is running a fling started by computeVelocity, so abortFling
     * does nothing otherwise.
     */
    private var fling = false

    private var velocityTracker: VelocityTracker? = null
    /**
     * Previous position of pointer 0, which a fling also reuses as the scroller's last position.
     */
    private val lastPoint0 = PointF()
    private val lastPoint1 = PointF()

    private var maxFlingVelocity = 0
    private var minFlingVelocity = 0
    private var scroller: Scroller? = null

    init {
        val context = view.context
        val configuration = ViewConfiguration.get(context)
        maxFlingVelocity = configuration.scaledMaximumFlingVelocity
        minFlingVelocity = configuration.scaledMinimumFlingVelocity
        scroller = Scroller(context)
    }

    /**
     * Passing adjust as true snaps the rect back into bounds after a fling ends, while ACTION_DOWN
     * passes false because the new gesture takes over.
     */
    private fun abortFling(adjust: Boolean) {
        if (fling) {
            fling = false
            scroller?.abortAnimation()
            if (adjust) {
                view.cropTrans.adjustPosition()
            }
        }
    }

    /**
     * Velocities are in pixels per second (units of 1000), capped at maxFlingVelocity. Only the
     * dominant axis is zeroed when cropTrans cannot scroll that way: with vx=800, vy=100 and no
     * room to the right, vx becomes 0 and only vy=100 is compared with minFlingVelocity. It
     * returns true when a fling started, so the caller skips adjustPosition.
     */
    private fun computeVelocity(): Boolean {
        val cropTrans = view.cropTrans
        val velocityTracker = getVelocityTracker()
        velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity.toFloat())
        PointF().apply {
            x = velocityTracker.xVelocity
            y = velocityTracker.yVelocity
        }.let {
            if (abs(it.x) > abs(it.y)) {
                if ((it.x > 0 && !cropTrans.canScrollRight())
                    || (it.x <= 0 && !cropTrans.canScrollLeft())
                ) {
                    it.x = 0f
                }
            } else {
                if ((it.y > 0 && !cropTrans.canScrollBottom())
                    || (it.y <= 0 && !cropTrans.canScrollTop())
                ) {
                    it.y = 0f
                }
            }
            if (abs(it.x) > minFlingVelocity || abs(it.y) > minFlingVelocity) {
                // Limits are unbounded because computeScroll clamps each step through a strict
                // translate.
                scroller!!.fling(
                    lastPoint0.x.toInt(), lastPoint0.y.toInt(), it.x.toInt(), it.y.toInt(),
                    Int.MIN_VALUE, Int.MAX_VALUE, Int.MIN_VALUE, Int.MAX_VALUE
                )
                fling = true
                view.invalidate()
                return true
            }
        }
        return false
    }

    private fun getVelocityTracker(): VelocityTracker {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain()
        }
        return velocityTracker!!
    }

    private fun handleMoveEvent(event: MotionEvent) {
        if (status == Status.SINGLE) {
            val dx = event.x - lastPoint0.x
            val dy = event.y - lastPoint0.y
            view.cropTrans.translate(dx, dy, false)
            lastPoint0.set(event.x, event.y)
        } else if (status == Status.MULTIPLE) {
            // pinch: scale by the ratio of finger distances around the midpoint, pan by the midpoint's movement
            val x0 = event.getX(0)
            val y0 = event.getY(0)
            val x1 = event.getX(1)
            val y1 = event.getY(1)
            val lastX0 = lastPoint0.x
            val lastY0 = lastPoint0.y
            val lastX1 = lastPoint1.x
            val lastY1 = lastPoint1.y
            // The midpoint of the two pointers, which equals (x0 + x1) / 2.
            val centerX = if (x0 < x1) x0 + (x1 - x0) / 2f else x1 + (x0 - x1) / 2f
            val centerY = if (y0 < y1) y0 + (y1 - y0) / 2f else y1 + (y0 - y1) / 2f
            val lastCenterX = if (lastX0 < lastX1) lastX0 + (lastX1 - lastX0) / 2f else lastX1 + (lastX0 - lastX1) / 2f
            val lastCenterY = if (lastY0 < lastY1) lastY0 + (lastY1 - lastY0) / 2f else lastY1 + (lastY0 - lastY1) / 2f
            val dx = centerX - lastCenterX
            val dy = centerY - lastCenterY
            val distance = sqrt(
                (if (y0 < y1) y1 - y0 else y0 - y1).toDouble().pow(2.0).toFloat() + (if (x0 < x1) x1 - x0 else x0 - x1).toDouble().pow(2.0)
                    .toFloat()
            )
            val lastDistance = sqrt(
                (if (lastY0 < lastY1) lastY1 - lastY0 else lastY0 - lastY1).toDouble().pow(2.0).toFloat() +
                        (if (lastX0 < lastX1) lastX1 - lastX0 else lastX0 - lastX1).toDouble().pow(2.0).toFloat()
            )
            // The ratio of finger spreads: fingers 100 px apart that move to 150 px apart give a
            // scale of 1.5 around the current midpoint.
            val scale = distance / lastDistance
            view.cropTrans.scaleWithTrans(scale, centerX, centerY, dx, dy)
            lastPoint0.set(x0, y0)
            lastPoint1.set(x1, y1)
        }
    }

    private fun releaseVelocityTracker() {
        if (velocityTracker != null) {
            velocityTracker!!.clear()
            velocityTracker!!.recycle()
            velocityTracker = null
        }
    }

    /**
     * Each step moves the rect by the scroller's change since the last frame, with strict
     * clamping. Once the scroller finishes, abortFling(true) ends the fling and snaps the rect
     * back.
     */
    fun computeScroll() {
        val scroller = scroller
        if (scroller!!.computeScrollOffset()) {
            val x = scroller.currX
            val y = scroller.currY
            val dx = x - lastPoint0.x
            val dy = y - lastPoint0.y
            view.cropTrans.translate(dx, dy, true)
            lastPoint0.set(x.toFloat(), y.toFloat())
        } else {
            abortFling(true)
        }
    }

    fun onTouchEvent(event: MotionEvent) {
        val cropTrans = view.cropTrans
        getVelocityTracker().also {
            it.addMovement(event)
        }

        when (event.action and MotionEvent.ACTION_MASK) {
            MotionEvent.ACTION_DOWN -> {
                abortFling(false)
                cropTrans.abortAdjusting()
                status = Status.SINGLE
                lastPoint0.set(event.x, event.y)
                // Pointer 1 is unused in single-finger mode.
                lastPoint1.set(0f, 0f)
            }
            MotionEvent.ACTION_POINTER_DOWN -> {
                // Only the first two pointers are tracked, and any further pointers are ignored
                // during moves.
                if (event.pointerCount > 1) {
                    status = Status.MULTIPLE
                    lastPoint0.set(event.getX(0), event.getY(0))
                    lastPoint1.set(event.getX(1), event.getY(1))
                }
            }
            MotionEvent.ACTION_MOVE -> {
                handleMoveEvent(event)
            }
            // After any pointer lifts, the status becomes IDLE, so moves by the remaining finger
            // are ignored until the next ACTION_DOWN.
            MotionEvent.ACTION_POINTER_UP -> {
                if (status == Status.SINGLE) {
                    status = Status.IDLE
                } else if (status == Status.MULTIPLE) {
                    val x = event.x
                    val y = event.y
                    lastPoint0.set(x, y)
                    lastPoint1.set(-1f, -1f)
                    status = Status.IDLE
                }
            }

            MotionEvent.ACTION_UP -> {
                // The last move is applied first. Snapping back takes priority, so a fling only
                // starts while the visible rect still counts as within the crop rect.
                handleMoveEvent(event)
                if (cropTrans.shouldAdjust()) {
                    cropTrans.adjustPosition()
                } else if (!computeVelocity()) {
                    cropTrans.adjustPosition()
                }
                // A new tracker is obtained lazily on the next event.
                releaseVelocityTracker()
            }
        }
    }
}
