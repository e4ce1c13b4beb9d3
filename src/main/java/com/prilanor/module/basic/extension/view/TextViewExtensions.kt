/*
 * Adds TextView helpers that skip assigning text that is already shown, set compound drawables per
 * side from resource ids, set text size in raw pixels, and prepare a TextView for clickable spans
 * using one shared ClickableMovementMethod instance.
 */
package com.prilanor.module.basic.extension.view

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.Px
import androidx.core.content.ContextCompat
import com.prilanor.android.spannable.ClickableMovementMethod

/**
 * 当两个相同的文本赋值到TextView，则自动跳过赋值
 */
fun TextView.setDiffText(text: CharSequence) {
    // Compares with equals, so new text whose content equals the current text is not reassigned.
    if (this.text == text) {
        return
    }
    if (this.text == null && text.isEmpty()) {
        return
    }
    this.text = text
}

/**
 * Index 0 to 3 means left, top, right, bottom. A null id keeps the current drawable (absolute
 * first, then relative), 0 clears it, and any other id is loaded. For example,
 * setDrawables(leftResId = 0) clears only the left drawable.
 */
private fun TextView.getDrawable(resId: Int?, index: Int): Drawable? {
    return when {
        resId == null -> compoundDrawables[index] ?: compoundDrawablesRelative[index]
        resId == 0 -> null
        else -> ContextCompat.getDrawable(context, resId)
    }
}

fun TextView.setDrawables(
    @DrawableRes leftResId: Int? = null,
    @DrawableRes topResId: Int? = null,
    @DrawableRes rightResId: Int? = null,
    @DrawableRes bottomResId: Int? = null,
) {
    // Intrinsic bounds size each drawable to its own width and height.
    setCompoundDrawablesWithIntrinsicBounds(
        getDrawable(leftResId, 0),
        getDrawable(topResId, 1),
        getDrawable(rightResId, 2),
        getDrawable(bottomResId, 3)
    )
}

@Suppress("NOTHING_TO_INLINE")
inline fun TextView.setTextSizePx(@Px size: Int) {
    // COMPLEX_UNIT_PX applies the size as given, with no density or font-scale conversion.
    setTextSize(TypedValue.COMPLEX_UNIT_PX, size.toFloat())
}

@Suppress("NOTHING_TO_INLINE")
inline fun TextView.setTextSizePx(@Px size: Float) {
    setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
}

fun TextView.useClickableSpanDefaultConfig() {
    // A transparent highlight hides the colored background otherwise drawn behind a pressed span.
    highlightColor = Color.TRANSPARENT
    isFocusable = true
    isFocusableInTouchMode = true
    // Setting movementMethod can switch the clickable flags on, so the current values are saved
    // here and restored afterwards.
    val clickable = isClickable
    val longClickable = isLongClickable
    // Created on first use and then shared by every TextView configured through this function.
    if (ClickableMovementMethod.instance == null) {
        ClickableMovementMethod.instance = ClickableMovementMethod()
    }
    movementMethod = ClickableMovementMethod.instance
    isClickable = clickable
    isLongClickable = longClickable
}
