/*
 * View that fits one bitmap into its bounds and shows a crop frame the user can edit. updateLayout
 * computes visibleRect, initializes cropTrans and cropModel, and then has cropTrans place the
 * image; it runs on size changes and when a bitmap arrives after layout. A touch that starts on a
 * handle in cropModel.touchLines stays with that handle until up or cancel. Every other touch goes
 * to cropTouch, whose motion continues through computeScroll. Drawing reads visibleRect and
 * cropModel's frame, grid, handles and shadow.
 */
package com.prilanor.android.view.common.editcrop

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.prilanor.android.view.common.editcrop.model.CropLine
import com.prilanor.android.view.common.editcrop.model.CropModel

/**
 * 图片裁剪视图：画图片、裁剪框外的阴影、网格与拖动手柄；拖手柄改裁剪框，其余手势平移缩放图片
 */
class CropView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    /**
     * Internal so that CropModel can ask it to move or scale the image when a drag ends.
     */
    internal val cropTrans = CropTrans(this)
    private val cropTouch = CropTouch(this)
    val cropModel = CropModel(this)
    /**
     * Read only in updateLayout, so a new value takes effect at the next layout.
     */
    var attr = CropAttr()

    /** 图片当前在视图中的位置 */
    val visibleRect = RectF()
    private val viewRect = Rect()
    private val bitmapRect = Rect()
    private var bitmap: Bitmap? = null
    private var activeLine: CropLine? = null

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
    private val shadowPaint = Paint().apply { color = 0x99000000.toInt() }
    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        strokeWidth = 3F
        style = Paint.Style.STROKE
    }

    /**
     * Width and height are 0 before the first layout, so in that case the layout waits for
     * onSizeChanged.
     */
    fun setBitmap(bitmap: Bitmap) {
        this.bitmap = bitmap
        bitmapRect.set(0, 0, bitmap.width, bitmap.height)
        if (width > 0 && height > 0) updateLayout(this)
    }

    /** 裁剪框在图片中的像素区域 */
    fun getCropRect(): Rect = cropModel.getBitmapCropRect()

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        updateLayout(this)
    }

    override fun onDraw(canvas: Canvas) {
        // Nothing is drawn until a bitmap is set.
        val bitmap = bitmap ?: return
        canvas.drawBitmap(bitmap, null, visibleRect, paint)
        canvas.drawPath(cropModel.shadowPath, shadowPaint)
        // The stroke width is set on each draw, thin for the grid and frame and then thick for the
        // handles, so the initial 3F is never used.
        linePaint.strokeWidth = 1F
        cropModel.gridLines.forEach { it.draw(canvas, linePaint) }
        canvas.drawRect(cropModel.getCropRect(), linePaint)
        linePaint.strokeWidth = 6F
        cropModel.touchLines.forEach { it.draw(canvas, linePaint) }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Returning false without a bitmap leaves the touch to views underneath.
        if (bitmap == null) return false
        if (event.actionMasked == MotionEvent.ACTION_DOWN) {
            // A handle is picked only on ACTION_DOWN, as the first line whose tryTouch accepts the
            // event, so one gesture never switches between a handle and the image.
            activeLine = cropModel.touchLines.firstOrNull { it.tryTouch(event) }
        }
        val line = activeLine
        if (line != null) {
            line.onTouch(event)
            // Cleared only after the handle has received the up or cancel event, so the next
            // gesture chooses again.
            if (event.actionMasked == MotionEvent.ACTION_UP || event.actionMasked == MotionEvent.ACTION_CANCEL) {
                activeLine = null
            }
        } else {
            cropTouch.onTouchEvent(event)
        }
        return true
    }

    override fun computeScroll() {
        cropTouch.computeScroll()
    }

    companion object {
        /** 按视图大小放好图片（居中完整显示）与裁剪框，再让图片覆盖裁剪框 */
        @JvmStatic
        fun updateLayout(view: CropView) {
            val bitmap = view.bitmap ?: return
            view.viewRect.set(0, 0, view.width, view.height)
            // The smaller ratio fits the whole bitmap. For example, a 2000x1000 bitmap in a
            // 1080x1920 view gives min(0.54, 1.92) = 0.54: a 1080x540 image spanning y = 690 to
            // 1230.
            val scale = minOf(view.width / bitmap.width.toFloat(), view.height / bitmap.height.toFloat())
            val w = bitmap.width * scale
            val h = bitmap.height * scale
            view.visibleRect.set((view.width - w) / 2F, (view.height - h) / 2F, (view.width + w) / 2F, (view.height + h) / 2F)
            // cropTrans is set up before cropModel, and adjustPosition runs last because it needs
            // the crop frame that cropModel.init computes.
            view.cropTrans.init(view.viewRect, view.visibleRect)
            view.cropModel.init(view.viewRect, view.bitmapRect, view.attr)
            view.cropTrans.adjustPosition()
        }
    }
}
