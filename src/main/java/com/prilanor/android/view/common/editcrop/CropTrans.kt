/*
 * Keeps visibleRect, the rectangle shared through init, positioned against the crop rectangle from
 * the view's cropModel, and invalidates the view after each change. Touch handling moves it with
 * translate and scaleWithTrans, and adjustPosition animates it back whenever shouldAdjust reports
 * it out of place, scaling it up first if it is smaller than the crop rect. The canScroll methods
 * say which directions still have room and are used to veto flings. init must run before any other
 * call, since viewRect and visibleRect are lateinit.
 */
package com.prilanor.android.view.common.editcrop

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.RectF
import android.view.animation.AccelerateDecelerateInterpolator
import kotlin.math.max

internal class CropTrans(private val view: CropView) {

    /**
     * The scratch matrix is shared by adjustPosition and scaleWithTrans, and the scratch rect by
     * scaleWithTrans, translate and smoothScale's frames.
     */
    private val matrix = Matrix()
    private val rectF = RectF()

    /**
     * Read only by smoothScale, for its center.
     */
    private lateinit var viewRect: Rect
    /**
     * This object is mutated in place, so the caller that passed it to init sees every change.
     */
    private lateinit var visibleRect: RectF

    private var adjustAnim: ValueAnimator? = null

    /**
     * Cancels the snap-back, which leaves visibleRect at whatever frame it had reached.
     */
    fun abortAdjusting() {
        adjustAnim?.apply {
            cancel()
            adjustAnim = null
        }
    }

    fun adjustPosition() {
        if (!shouldAdjust()) return
        val cropRect = view.cropModel.getCropRect()

        val targetWidth = cropRect.width()
        val targetHeight = cropRect.height()
        val centerX = cropRect.centerX().toFloat()
        val centerY = cropRect.centerY().toFloat()

        // adjust scale ...
        val visibleWidth = visibleRect.width()
        val visibleHeight = visibleRect.height()
        var targetScale = 1f
        // With a 400x300 crop and a 200x300 visible rect, the target scale is max(1, max(2, 1)) =
        // 2. It never falls below 1.
        if (visibleWidth < targetWidth || visibleHeight < targetHeight) {
            targetScale = max(1f, max(targetWidth / visibleWidth, targetHeight / visibleHeight))
        }

        // adjust trans ...
        var dx = 0f
        var dy = 0f
        val rectF = RectF(visibleRect)
        // The rect is scaled about the crop center to find its final size, and then each edge that
        // falls short gets an offset. For example, a scaled left edge of 50 against a crop left of
        // 20 gives dx = -30.
        matrix.reset()
        matrix.setScale(targetScale, targetScale, centerX, centerY)
        matrix.mapRect(rectF)
        if (rectF.left > cropRect.left) {
            dx += cropRect.left - rectF.left
        }
        if (rectF.right < cropRect.right) {
            dx += cropRect.right - rectF.right
        }
        if (rectF.top > cropRect.top) {
            dy += cropRect.top - rectF.top
        }
        if (rectF.bottom < cropRect.bottom) {
            dy += cropRect.bottom - rectF.bottom
        }

        val srcRect = RectF(visibleRect)
        val transRect = RectF()
        val animator = ValueAnimator.ofFloat(0f, 1f)
        val targetDx = dx
        val targetDy = dy
        // Each frame maps the srcRect snapshot with a scale from 1 to targetScale and a shift from
        // 0 to the target, so steps never accumulate.
        animator.addUpdateListener { anim: ValueAnimator ->
            val value = anim.animatedValue as Float
            val deltaX = targetDx * value
            val deltaY = targetDy * value
            val scale = 1 + (targetScale - 1) * value
            matrix.reset()
            matrix.setScale(scale, scale, centerX, centerY)
            matrix.postTranslate(deltaX, deltaY)
            transRect.set(srcRect)
            matrix.mapRect(transRect)
            visibleRect.set(transRect)
            view.invalidate()
        }
        animator.duration = 200
        animator.interpolator = AccelerateDecelerateInterpolator()
        adjustAnim = animator
        animator.start()
    }

    fun canScrollBottom(): Boolean {
        val cropRect = view.cropModel.getCropRect()
        // A downward fling (positive y) is allowed while the top edge is at or above the crop top.
        return visibleRect.top <= cropRect.top
    }

    fun canScrollLeft(): Boolean {
        // scroll to left
        val cropRect = view.cropModel.getCropRect()
        // Moving left keeps the right edge, so this is true while it is at or beyond the crop
        // right.
        return visibleRect.right >= cropRect.right
    }

    fun canScrollRight(): Boolean {
        // scroll to right
        val cropRect = view.cropModel.getCropRect()
        return visibleRect.left <= cropRect.left
    }

    fun canScrollTop(): Boolean {
        // scroll to top
        val cropRect = view.cropModel.getCropRect()
        return visibleRect.bottom >= cropRect.bottom
    }

    fun init(viewRect: Rect, visibleRect: RectF) {
        this.viewRect = viewRect
        this.visibleRect = visibleRect
    }

    /**
     * The rect is scaled about (ax, ay) and then shifted. With s=2 about x=100, a left edge of 50
     * moves to 0 before dx is added.
     */
    fun scaleWithTrans(s: Float, ax: Float, ay: Float, dx: Float, dy: Float) {
        matrix.reset()
        matrix.setScale(s, s, ax, ay)
        matrix.postTranslate(dx, dy)
        rectF.set(visibleRect)
        matrix.mapRect(rectF)
        visibleRect.set(rectF.left, rectF.top, rectF.right, rectF.bottom)
        view.invalidate()
    }

    fun shouldAdjust(): Boolean {
        val cropRect = view.cropModel.getCropRect()
        // Adjustment is needed whenever CropUtil.within returns false for this pair.
        return !CropUtil.within(visibleRect, cropRect)
    }

    fun smoothScale(scale: Float, px: Int, py: Int) {
        val srcRect = RectF(visibleRect)
        val originCenterX = viewRect.centerX().toFloat()
        val originCenterY = viewRect.centerY().toFloat()
        val centerX = px.toFloat()
        val centerY = py.toFloat()
        // This equals originCenterX - centerX and moves the tapped point toward the view center:
        // px=100 with a center of 540 gives dx=440.
        val dx = if (centerX < originCenterX) originCenterX - centerX else -(centerX - originCenterX)
        val dy = if (centerY < originCenterY) originCenterY - centerY else -(centerY - originCenterY)

        val matrix = Matrix()
        val animator = ValueAnimator.ofFloat(0f, 1f)
        animator.addUpdateListener { anim: ValueAnimator ->
            val value = anim.animatedValue as Float
            val targetScale = 1 + (scale - 1) * value
            matrix.reset()
            matrix.setScale(targetScale, targetScale, centerX, centerY)
            matrix.postTranslate(dx * value, dy * value)
            rectF.set(srcRect)
            matrix.mapRect(rectF)
            visibleRect.set(rectF)
            view.invalidate()
        }
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                // Once the zoom settles, it snaps the rect so it again satisfies the crop bounds.
                adjustPosition()
            }
        })
        animator.duration = 200
        animator.interpolator = AccelerateDecelerateInterpolator()
        animator.start()
    }

    /**
     * A non-strict move, used by finger drags, may pass the crop bounds and is corrected later by
     * adjustPosition. A strict move, used by fling frames, clamps instead.
     */
    fun translate(dx: Float, dy: Float, strict: Boolean) {
        if (!strict) {
            visibleRect.offset(dx, dy)
            view.invalidate()
            return
        }

        // clamp the moved rect so its edges do not pass into the crop rect
        val cropRect = view.cropModel.getCropRect()
        rectF.set(visibleRect)
        rectF.offset(dx, dy)
        // Edges are clamped while the width is kept. With a crop right of 500, a right edge of 510
        // and dx=-30, the edge would land at 480, so it is pinned to 500 and left is set to 500
        // minus the width.
        if (dx < 0) {
            if (rectF.right <= cropRect.right) {
                rectF.right = cropRect.right.toFloat()
                rectF.left = rectF.right - visibleRect.width()
            }
        } else {
            if (rectF.left >= cropRect.left) {
                rectF.left = cropRect.left.toFloat()
                rectF.right = rectF.left + visibleRect.width()
            }
        }

        if (dy < 0) {
            if (rectF.bottom <= cropRect.bottom) {
                rectF.bottom = cropRect.bottom.toFloat()
                rectF.top = rectF.bottom - visibleRect.height()
            }
        } else {
            if (rectF.top >= cropRect.top) {
                rectF.top = cropRect.top.toFloat()
                rectF.bottom = rectF.top + visibleRect.height()
            }
        }
        visibleRect.set(rectF)
        view.invalidate()
    }
}
