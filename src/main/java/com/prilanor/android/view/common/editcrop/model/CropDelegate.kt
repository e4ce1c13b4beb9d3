/*
 * Works out, in view coordinates, the geometry of an interactive crop frame: the first centered
 * crop rectangle for the set aspect, the corner and edge touch handles, the 3x3 grid lines, the
 * shaded area outside the crop, and the mapping of the final crop back to bitmap pixels. init must
 * run before any other method, because they all read the lateinit view rect, bitmap rect and
 * attributes it stores. The caller owns the crop Rect and passes it in each time.
 * transformCropRect and the animation in adjustCropRect write into that Rect and ask CropModel to
 * invalidate, so handles, grid and shadow can be rebuilt from it. The rect and tempPath fields are
 * scratch state reused across calls.
 */
package com.prilanor.android.view.common.editcrop.model

import android.animation.ValueAnimator
import android.graphics.Matrix
import android.graphics.Path
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.RectF
import android.view.animation.AccelerateDecelerateInterpolator
import com.prilanor.android.view.common.editcrop.CropAttr
import com.prilanor.android.view.common.editcrop.CropUtil
import com.prilanor.android.view.common.editcrop.CropView
import java.util.LinkedList
import kotlin.math.min

class CropDelegate {

    /**
     * Sets both the handle length (view width / 10) and the minimum crop size in
     * transformCropRect; a 1080-wide view gives 108 px handles and a 108 px minimum width.
     */
    private val lineLengthDivider = 10F
    private lateinit var view: CropView
    private lateinit var bitmapRect: Rect
    private lateinit var viewRect: Rect
    private val viewRectF: RectF = RectF()
    private val tempPath: Path = Path()
    private lateinit var attr: CropAttr
    /**
     * Scratch rectangle in which transformCropRect builds the candidate crop, so the caller's Rect
     * is changed only after the size check passes.
     */
    private val rect: Rect = Rect()

    /**
     * viewRectF is cached here so calcCropLines and calcShadowPath do not convert viewRect on
     * every call.
     */
    fun init(view: CropView, bitmapRect: Rect, viewRect: Rect, attr: CropAttr) {
        this.view = view
        this.bitmapRect = bitmapRect
        this.viewRect = viewRect
        this.viewRectF.set(viewRect)
        this.attr = attr
    }

    /**
     * Acts only when the crop is smaller than the view in both dimensions. It then animates the
     * crop for 200 ms up to the largest scale that still fits, about its own center, while moving
     * it to the view center. For a 400x300 crop in a 1000x900 view, the rates are 2.5 and 3, so it
     * grows by 2.5 to 1000x750. The method returns at once, and cropRect keeps changing on each
     * animation frame after that.
     */
    fun adjustCropRect(cropRect: Rect, cropModel: CropModel): CropAdjust {
        val widthSmaller = cropRect.width() < viewRect.width()
        val heightSmaller = cropRect.height() < viewRect.height()
        if (widthSmaller && heightSmaller) {
            val wRate = viewRect.width() / cropRect.width().toFloat()
            val hRate = viewRect.height() / cropRect.height().toFloat()
            val rate = min(wRate, hRate)
            val rect = Rect(cropRect)
            val centerX = rect.centerX().toFloat()
            val centerY = rect.centerY().toFloat()
            val cropRectF = RectF(rect)
            val matrix = Matrix()
            matrix.setScale(rate, rate, centerX, centerY)
            matrix.mapRect(cropRectF)
            val dx = viewRect.centerX() - centerX
            val dy = viewRect.centerY() - centerY
            val animation = ValueAnimator.ofFloat(0F, 1F)
            animation.addUpdateListener { animator ->
                val fraction = animator.animatedValue as Float
                // scale goes from 1 to the fit rate while the rect moves to the view center
                val scale = (rate - 1F) * fraction + 1F
                // Reset from the unscaled copy on every frame so the scales do not compound from
                // one frame to the next.
                cropRectF.set(rect)
                matrix.reset()
                matrix.setScale(scale, scale, centerX, centerY)
                matrix.mapRect(cropRectF)
                cropRectF.offset(dx * fraction, dy * fraction)
                // Float edges are truncated when written back into the integer crop rect.
                cropRect.left = cropRectF.left.toInt()
                cropRect.top = cropRectF.top.toInt()
                cropRect.right = cropRectF.right.toInt()
                cropRect.bottom = cropRectF.bottom.toInt()
                cropModel.invalidate()
            }
            animation.setDuration(200)
            animation.interpolator = AccelerateDecelerateInterpolator()
            animation.start()
            // The center reported is the crop's center before the move, not the view center.
            return CropAdjust(true, centerX.toInt(), centerY.toInt(), rate)
        }
        // Nothing to adjust: a false flag, a -1 center and a unit rate.
        return CropAdjust(false, -1, -1, 1F)
    }

    /**
     * Rebuilds the twelve touch handles from the current crop: two lines of lineLength at each
     * corner and one centered line on each edge. The caller's list is cleared and refilled in
     * place, with the four edge handles added before the eight corner handles.
     */
    fun calcCropLines(cropRect: Rect, cropModel: CropModel, touchLines: LinkedList<CropLine>) {
        val lineLength = viewRectF.width() / lineLengthDivider
        val halfCx = cropRect.centerX()
        val halfCy = cropRect.centerY()
        // Int center plus a Float half-length gives Float coordinates for the edge handles.
        val lineTopMidStartX = halfCx - lineLength / 2
        val lineTopMidStopX = halfCx + lineLength / 2
        val lineTopMidStartY = halfCy - lineLength / 2
        val lineTopMidStopY = halfCy + lineLength / 2
        val cropLeft = cropRect.left.toFloat()
        val cropTop = cropRect.top.toFloat()
        val cropRight = cropRect.right.toFloat()
        val cropBottom = cropRect.bottom.toFloat()
        touchLines.clear()
        val lineTopLeftHor = CropLine(cropModel, PointF(cropLeft, cropTop), PointF(cropLeft + lineLength, cropTop), CropLine.Position.CORNER_TOP_LEFT)
        val lineTopLeftVer = CropLine(cropModel, PointF(cropLeft, cropTop), PointF(cropLeft, cropTop + lineLength), CropLine.Position.CORNER_TOP_LEFT)
        val lineTopRightHor = CropLine(cropModel, PointF(cropRight, cropTop), PointF(cropRight - lineLength, cropTop), CropLine.Position.CORNER_TOP_RIGHT)
        val lineTopRightVer = CropLine(cropModel, PointF(cropRight, cropTop), PointF(cropRight, cropTop + lineLength), CropLine.Position.CORNER_TOP_RIGHT)
        val lineBottomLeftVer = CropLine(cropModel, PointF(cropLeft, cropBottom), PointF(cropLeft, cropBottom - lineLength), CropLine.Position.CORNER_BOTTOM_LEFT)
        val lineBottomLeftHor = CropLine(cropModel, PointF(cropLeft, cropBottom), PointF(cropLeft + lineLength, cropBottom), CropLine.Position.CORNER_BOTTOM_LEFT)
        val lineBottomRightVer = CropLine(cropModel, PointF(cropRight, cropBottom), PointF(cropRight, cropBottom - lineLength), CropLine.Position.CORNER_BOTTOM_RIGHT)
        val lineBottomRightHor = CropLine(cropModel, PointF(cropRight, cropBottom), PointF(cropRight - lineLength, cropBottom), CropLine.Position.CORNER_BOTTOM_RIGHT)
        val lineTopMidVer = CropLine(cropModel, PointF(lineTopMidStartX, cropTop), PointF(lineTopMidStopX, cropTop), CropLine.Position.LINE_TOP_MID)
        val lineBottomMidVer = CropLine(cropModel, PointF(lineTopMidStartX, cropBottom), PointF(lineTopMidStopX, cropBottom), CropLine.Position.LINE_BOTTOM_MID)
        val lineLeftMidHor = CropLine(cropModel, PointF(cropLeft, lineTopMidStartY), PointF(cropLeft, lineTopMidStopY), CropLine.Position.LINE_LEFT_MID)
        val lineRightMidHor = CropLine(cropModel, PointF(cropRight, lineTopMidStartY), PointF(cropRight, lineTopMidStopY), CropLine.Position.LINE_RIGHT_MID)
        touchLines.add(lineTopMidVer)
        touchLines.add(lineBottomMidVer)
        touchLines.add(lineLeftMidHor)
        touchLines.add(lineRightMidHor)
        touchLines.add(lineTopLeftHor)
        touchLines.add(lineTopLeftVer)
        touchLines.add(lineTopRightHor)
        touchLines.add(lineTopRightVer)
        touchLines.add(lineBottomLeftVer)
        touchLines.add(lineBottomLeftHor)
        touchLines.add(lineBottomRightVer)
        touchLines.add(lineBottomRightHor)
    }

    /**
     * Sizes the crop to the largest rectangle with attr.aspect that fits the view, then centers
     * it. For a 1000x800 view with aspect 0.5, the height is 800 and the width 400; the rates are
     * 2.5 and 1, so the fit is 1 and the result is 400x800.
     */
    fun calcCropRect(cropRect: Rect) {
        val newWidth: Int
        val newHeight: Int
        if (attr.aspect == 1F) {
            // 1:1
            newWidth = min(viewRect.width(), viewRect.height())
            newHeight = newWidth
        } else if (attr.aspect > 1F) {
            // horizontal 240x120
            newWidth = viewRect.width()
            newHeight = (newWidth / attr.aspect).toInt()
        } else if (attr.aspect < 1F) {
            // vertical 120x240
            newHeight = viewRect.height()
            newWidth = (newHeight * attr.aspect).toInt()
        } else {
            newWidth = 0
            newHeight = 0
        }
        // Second pass that shrinks the rectangle when the first guess overflows the other
        // dimension. Aspect 2 in a 1000x400 view first gives 1000x500; fitRate is 0.8, which
        // yields 800x400.
        val widthRate = viewRect.width().toFloat() / newWidth
        val heightRate = viewRect.height().toFloat() / newHeight
        val fitRate = min(widthRate, heightRate)
        val cropWidth = (newWidth * fitRate).toInt()
        val cropHeight = (newHeight * fitRate).toInt()
        cropRect.set(0, 0, cropWidth, cropHeight)
        CropUtil.moveToCenter(viewRect, cropRect)
    }

    /**
     * Returns six lines, three vertical and three horizontal, at offsets of 0, 1/3 and 2/3 of the
     * crop size. The first line of each set lies on the left or top edge; the right and bottom
     * edges get no line. The lines take Position NONE by default.
     */
    fun calcGridLine(cropRect: Rect, cropModel: CropModel): LinkedList<CropLine> {
        val horWidth = cropRect.width() / 3F
        val verWidth = cropRect.height() / 3F
        val left = cropRect.left.toFloat()
        val top = cropRect.top.toFloat()
        val right = cropRect.right.toFloat()
        val bottom = cropRect.bottom.toFloat()
        val lines = LinkedList<CropLine>()
        for (i in 0 until 3) {
            val x = left + i * horWidth
            lines.add(CropLine(cropModel, PointF(x, top), PointF(x, bottom)))
        }
        for (i in 0 until 3) {
            val y = top + i * verWidth
            lines.add(CropLine(cropModel, PointF(left, y), PointF(right, y)))
        }
        return lines
    }

    /**
     * The view rectangle minus the crop rectangle, combined with Path.op DIFFERENCE; filling it
     * shades only what lies outside the crop.
     */
    fun calcShadowPath(cropRect: Rect, shadowPath: Path) {
        shadowPath.reset()
        shadowPath.addRect(viewRectF, Path.Direction.CW)
        tempPath.reset()
        tempPath.addRect(CropUtil.rect2rectF(cropRect), Path.Direction.CW)
        shadowPath.op(tempPath, Path.Op.DIFFERENCE)
    }

    // 计算crop相对于图片的坐标
    fun getCropRect(visible: RectF, cropRect: Rect): Rect {
        // The crop offset is taken relative to the visible image rect, so both must be in the same
        // view coordinates.
        val x = cropRect.left - visible.left
        val y = cropRect.top - visible.top
        val x2 = x + cropRect.width()
        val y2 = y + cropRect.height()
        val rectF = RectF(x, y, x2, y2)
        // 要先缩放到0-1然后在放大到bitmap大小
        CropUtil.normalize(rectF, visible.width(), visible.height())
        // After normalizing to 0-1, each edge is scaled to bitmap pixels. With a 500-wide visible
        // area and a 2000-wide bitmap, crop x 100..300 becomes 0.2..0.6 and then 400..1200.
        rectF.left = rectF.left * bitmapRect.width()
        rectF.right = rectF.right * bitmapRect.width()
        rectF.top = rectF.top * bitmapRect.height()
        rectF.bottom = rectF.bottom * bitmapRect.height()
        // Clamps to the bitmap bounds, which covers a crop that extends past the visible image.
        if (rectF.left < bitmapRect.left) {
            rectF.left = bitmapRect.left.toFloat()
        }
        if (rectF.top < bitmapRect.top) {
            rectF.top = bitmapRect.top.toFloat()
        }
        if (rectF.right > bitmapRect.right) {
            rectF.right = bitmapRect.right.toFloat()
        }
        if (rectF.bottom > bitmapRect.bottom) {
            rectF.bottom = bitmapRect.bottom.toFloat()
        }
        return CropUtil.rectF2rect(rectF)
    }

    /**
     * Applies a drag delta to one handle and returns whether the new size was accepted. Both
     * deltas first pass through CropUtil.even. With stableAspect, corner handles derive dy from dx
     * / aspect, and edge handles split the derived change equally between the two perpendicular
     * sides. Only the size is checked, against view/10 and the full view; the position is not
     * checked. On rejection cropRect is left unchanged.
     */
    fun transformCropRect(cropRect: Rect, dx: Int, dy: Int, position: CropLine.Position): Boolean {
        var checkDx = CropUtil.even(dx)
        var checkDy = CropUtil.even(dy)
        rect.set(cropRect)
        val minWidth = (viewRect.width() / lineLengthDivider).toInt()
        val minHeight = (viewRect.height() / lineLengthDivider).toInt()
        val maxWidth = viewRect.width()
        val maxHeight = viewRect.height()
        val stableAspect = attr.stableAspect
        val aspect = attr.aspect
        when (position) {
            CropLine.Position.CORNER_TOP_LEFT -> {
                if (stableAspect) {
                    // With aspect 2, dx 20 gives dy 10, so the top-left corner moves by (20, 10)
                    // and the crop shrinks in both directions.
                    checkDy = (checkDx / aspect).toInt()
                }
                rect.left += checkDx
                rect.top += checkDy
            }
            CropLine.Position.CORNER_TOP_RIGHT -> {
                // Dragging right by 20 at aspect 2 gives dy 10, so the top rises by 10 while the
                // right edge grows. Without a stable aspect, negating dy and then subtracting it
                // makes the top follow the finger.
                checkDy = if (stableAspect) (checkDx / aspect).toInt() else -checkDy
                rect.right += checkDx
                rect.top -= checkDy
            }
            CropLine.Position.CORNER_BOTTOM_LEFT -> {
                // Same sign scheme as the top-right case: with a stable aspect, dragging left
                // shrinks the width and raises the bottom by dx / aspect.
                checkDy = if (stableAspect) (checkDx / aspect).toInt() else -checkDy
                rect.left += checkDx
                rect.bottom -= checkDy
            }
            CropLine.Position.CORNER_BOTTOM_RIGHT -> {
                if (stableAspect) {
                    checkDy = (checkDx / aspect).toInt()
                }
                rect.right += checkDx
                rect.bottom += checkDy
            }
            // line
            CropLine.Position.LINE_TOP_MID -> {
                // With aspect 2, moving the top edge down by 10 gives dx 20, so left moves in by
                // 10 and right moves in by 10.
                checkDx = if (stableAspect) (checkDy * aspect).toInt() else 0
                rect.top += checkDy
                rect.left += checkDx / 2
                rect.right -= checkDx / 2
            }
            CropLine.Position.LINE_BOTTOM_MID -> {
                // Negated so that moving the bottom edge down widens both sides, just as it grows
                // the height.
                checkDx = if (stableAspect) -(checkDy * aspect).toInt() else 0
                rect.left += checkDx / 2
                rect.right -= checkDx / 2
                rect.bottom += checkDy
            }
            CropLine.Position.LINE_LEFT_MID -> {
                // Dragging the left edge right by 20 at aspect 2 gives dy 10; top moves down 5 and
                // bottom moves up 5.
                checkDy = if (stableAspect) (checkDx / aspect).toInt() else 0
                rect.top += checkDy / 2
                rect.bottom -= checkDy / 2
                rect.left += checkDx
            }
            CropLine.Position.LINE_RIGHT_MID -> {
                // Negated so that dragging the right edge outward grows the height on both sides.
                checkDy = if (stableAspect) -(checkDx / aspect).toInt() else 0
                rect.top += checkDy / 2
                rect.bottom -= checkDy / 2
                rect.right += checkDx
            }
            else -> {
            }
        }
        // reject sizes outside the allowed range
        val minW = rect.width() < minWidth
        val minH = rect.height() < minHeight
        val maxW = rect.width() > maxWidth
        val maxH = rect.height() > maxHeight
        if (minW || minH || maxW || maxH) {
            return false
        }
        // Committed only after the size check, so a rejected drag leaves the crop as it was.
        cropRect.set(rect)
        return true
    }
}
