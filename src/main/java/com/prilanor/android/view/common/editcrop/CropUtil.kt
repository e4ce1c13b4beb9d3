/*
 * Rect helpers for the crop editor.
 */
package com.prilanor.android.view.common.editcrop

import android.graphics.Rect
import android.graphics.RectF

object CropUtil {

    /** 把 inner 移到 outer 的中心 */
    fun moveToCenter(outer: Rect, inner: Rect) {
        // Shifts by the difference between centers. For example, an outer center at (100,100) and
        // an inner center at (40,60) move inner by (60,40). Integer centers round down.
        inner.offset(outer.centerX() - inner.centerX(), outer.centerY() - inner.centerY())
    }

    fun rect2rectF(rect: Rect): RectF = RectF(rect)

    /**
     * toInt truncates toward zero, so 10.9 becomes 10 and each side can lose almost a pixel.
     */
    fun rectF2rect(rectF: RectF): Rect = Rect(rectF.left.toInt(), rectF.top.toInt(), rectF.right.toInt(), rectF.bottom.toInt())

    /** 坐标除以宽高，变成 0-1 的比例 */
    fun normalize(rectF: RectF, width: Float, height: Float) {
        // A width or height of 0 gives infinite or NaN coordinates.
        rectF.set(rectF.left / width, rectF.top / height, rectF.right / width, rectF.bottom / height)
    }

    /** 取偶数，使一半的位移仍是整数 */
    fun even(value: Int): Int = value - value % 2

    /** 图片可见区域完全覆盖裁剪框 */
    fun within(visible: RectF, cropRect: Rect): Boolean =
        visible.left <= cropRect.left && visible.top <= cropRect.top &&
            visible.right >= cropRect.right && visible.bottom >= cropRect.bottom
}
