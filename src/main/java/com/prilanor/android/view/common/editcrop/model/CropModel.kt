/*
 * Holds the crop frame in view coordinates and, after every change, rebuilds the handles, grid
 * lines and shadow path from it through CropDelegate. init sizes the frame for a new layout, and
 * onTransform applies one drag step. onTransformed ends a drag by asking cropTrans either to scale
 * the image or to move it back over the frame.
 */
package com.prilanor.android.view.common.editcrop.model

import android.graphics.Path
import android.graphics.Rect
import com.prilanor.android.view.common.editcrop.CropAttr
import com.prilanor.android.view.common.editcrop.CropView
import java.util.LinkedList

/**
 * 裁剪框（视图坐标）及由它算出的拖动手柄、网格线与阴影
 */
class CropModel(private val view: CropView) {

    private val delegate = CropDelegate()
    private val cropRect = Rect()
    val touchLines = LinkedList<CropLine>()
    /**
     * A new list is assigned on every invalidate, while touchLines stays the same object, so
     * callers must read gridLines again rather than keep the old list.
     */
    var gridLines = LinkedList<CropLine>()
        private set
    val shadowPath = Path()

    fun init(viewRect: Rect, bitmapRect: Rect, attr: CropAttr) {
        delegate.init(view, bitmapRect, viewRect, attr)
        delegate.calcCropRect(cropRect)
        invalidate()
    }

    fun getCropRect(): Rect = cropRect

    /** 裁剪框在图片中的像素区域 */
    fun getBitmapCropRect(): Rect = delegate.getCropRect(view.visibleRect, cropRect)

    fun invalidate() {
        delegate.calcCropLines(cropRect, this, touchLines)
        gridLines = delegate.calcGridLine(cropRect, this)
        delegate.calcShadowPath(cropRect, shadowPath)
        view.invalidate()
    }

    fun onTransform(dx: Int, dy: Int, position: CropLine.Position) {
        // Redraws only when the delegate reports that the frame changed.
        if (delegate.transformCropRect(cropRect, dx, dy, position)) {
            invalidate()
        }
    }

    /** 拖动结束：裁剪框变小时放大回视图大小，图片随之放大；否则让图片重新覆盖裁剪框 */
    fun onTransformed() {
        val adjust = delegate.adjustCropRect(cropRect, this)
        if (adjust.adjusted) {
            view.cropTrans.smoothScale(adjust.scale, adjust.centerX, adjust.centerY)
        } else {
            view.cropTrans.adjustPosition()
        }
    }
}
