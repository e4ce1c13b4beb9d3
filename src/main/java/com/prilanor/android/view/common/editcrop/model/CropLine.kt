/*
 * A line segment of the crop frame or grid that draws itself, owns a square hit area, and sends
 * finger movement to CropModel as incremental deltas tagged with its Position. Over a gesture,
 * tryTouch first decides whether a point lands on it. onTouch then records ACTION_DOWN, sends the
 * delta since lastPoint on each move, and on UP or CANCEL sends the remaining delta before calling
 * onTransformed. CropDelegate.transformCropRect leaves the rect unchanged for Position NONE, which
 * grid lines use by default.
 */
package com.prilanor.android.view.common.editcrop.model

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.RectF
import android.view.MotionEvent
import com.prilanor.android.view.common.editcrop.CropUtil
import kotlin.math.abs

class CropLine(
    private val cropModel: CropModel,
    private val start: PointF,
    private val stop: PointF,
    private val position: Position = Position.NONE
) {
    enum class Position {
        NONE,
        CORNER_TOP_LEFT,
        CORNER_TOP_RIGHT,
        CORNER_BOTTOM_LEFT,
        CORNER_BOTTOM_RIGHT,
        LINE_TOP_MID,
        LINE_BOTTOM_MID,
        LINE_LEFT_MID,
        LINE_RIGHT_MID
    }

    private val touchRectF: RectF = RectF()
    private val lastPoint: PointF = PointF()

    init {
        // The hit square has the line's longer extent as its side and is centered on the line's
        // midpoint. A handle from (100,50) to (208,50) gets a 108 square spanning x 100..208 and y
        // -4..104.
        val distance = Math.max(abs(start.x - stop.x), abs(start.y - stop.y))
        // 中点
        val centerX = (if (start.x < stop.x) (stop.x - start.x) / 2F + start.x else (start.x - stop.x) / 2F + stop.x)
        val centerY = (if (start.y < stop.y) (stop.y - start.y) / 2F + start.y else (start.y - stop.y) / 2F + stop.y)
        val left = centerX - distance / 2F
        val top = centerY - distance / 2F
        val right = left + distance
        val bottom = top + distance
        // 设置可触摸区域
        touchRectF.set(left, top, right, bottom)
    }

    fun onTouch(event: MotionEvent) {
        when (event.action and MotionEvent.ACTION_MASK) {
            MotionEvent.ACTION_DOWN -> {
                // 记录按下
                lastPoint.set(event.x, event.y)
                cropModel.invalidate()
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = event.x - lastPoint.x
                val dy = event.y - lastPoint.y
                cropModel.onTransform(dx.toInt(), dy.toInt(), position)
                // lastPoint advances only by the evened delta, so whatever CropUtil.even drops
                // from this move stays in the next move's delta.
                lastPoint.offset(CropUtil.even(dx.toInt()).toFloat(), CropUtil.even(dy.toInt()).toFloat())
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                val dx = event.x - lastPoint.x
                val dy = event.y - lastPoint.y
                cropModel.onTransform(dx.toInt(), dy.toInt(), position)
                lastPoint.set(event.x, event.y)
                cropModel.onTransformed()
            }
        }
    }

    /**
     * The hit square is fixed when the line is built, so the lines must be rebuilt, as
     * calcCropLines does, after the crop moves.
     */
    fun tryTouch(event: MotionEvent): Boolean {
        return touchRectF.contains(event.x, event.y)
    }

    fun draw(canvas: Canvas, paint: Paint) {
        canvas.drawLine(start.x, start.y, stop.x, stop.y, paint)
    }
}
