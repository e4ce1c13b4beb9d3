/*
 * Builds the plain text toast: a centered AppCompatTextView with white text on a rounded,
 * translucent dark background, raised with a z value. Every size is given in dp or sp and turned
 * into pixels with the passed context's display metrics, so the view scales with screen density.
 * The overrides place the toast at the center with no offsets or margins.
 */
package com.prilanor.module.basic.helper.toast

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.pixelplay.ai.R
import x2.c_2

/**
 * 文本吐司样式
 */
class NormalToastStyle : c_2<View> {

    private fun getBackgroundDrawable(context: Context): Drawable {
        val drawable = GradientDrawable()
        // As unsigned hex this is 0xB3000000, which is black at alpha 179 of 255, so whatever is
        // behind the toast shows faintly through.
        drawable.setColor(-0x4D000000)
        // 10dp turned into pixels; at density 2.0 the radius is 20px.
        drawable.cornerRadius = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            10f,
            context.resources.displayMetrics
        )
        return drawable
    }

    private fun getHorizontalPadding(context: Context): Int {
        val padding = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            24f,
            context.resources.displayMetrics
        )
        // toInt truncates: 24dp at density 1.5 gives 36px, but at density 1.33 it gives 31.92,
        // which becomes 31px.
        return padding.toInt()
    }

    private fun getTextSize(context: Context): Float {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP,
            14f,
            context.resources.displayMetrics
        )
    }

    private fun getTranslationZ(context: Context): Float {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            3f,
            context.resources.displayMetrics
        )
    }

    private fun getVerticalPadding(context: Context): Int {
        val padding = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            16f,
            context.resources.displayMetrics
        )
        return padding.toInt()
    }

    override fun getHorizontalMargin(): Float = 0f
    override fun getVerticalMargin(): Float = 0f
    override fun getXOffset(): Int = 0
    override fun getYOffset(): Int = 0
    override fun getGravity(): Int = Gravity.CENTER

    override fun createView(context: Context): AppCompatTextView {
        val textView = AppCompatTextView(context)
        // Uses the framework message id, so code that looks up android.R.id.message in this view
        // finds this text view.
        textView.id = android.R.id.message
        textView.gravity = Gravity.CENTER
        textView.setTextColor(ContextCompat.getColor(context, R.color.white))
        // getTextSize already returns pixels converted from sp, so the unit here must be PX to
        // avoid scaling twice.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getTextSize(context))
        getHorizontalPadding(context).let { horizontal ->
            getVerticalPadding(context).let { vertical ->
                textView.setPaddingRelative(horizontal, vertical, horizontal, vertical)
            }
        }
        textView.background = getBackgroundDrawable(context)
        // 3dp in pixels, which lifts the view so a shadow can be drawn under its background.
        textView.z = getTranslationZ(context)
        return textView
    }
}
