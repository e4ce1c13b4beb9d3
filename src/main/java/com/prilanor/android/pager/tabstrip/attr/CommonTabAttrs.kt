/*
 * Attribute holders for a tab layout: each apply reads CommonTabLayout styleables from a
 * TypedArray, passing the current field value as the default so absent attributes keep the initial
 * values. The indicator holder reads only color, width, height and radius; its margin and shadow
 * fields change only through direct assignment.
 */
package com.prilanor.android.pager.tabstrip.attr

import android.content.res.TypedArray
import android.graphics.Color
import com.prilanor.android.pager.R

interface ICommonTabAttr {
    fun apply(arr: TypedArray)
}

class CommonTabIndicatorAttr : ICommonTabAttr {
    var indicatorColor = Color.BLACK
    /* -1：与 Tab 等宽 */
    var indicatorWidth = -1
    /**
     * Used as-is when the attribute is absent, so this default is 4 pixels, not 4 dp.
     */
    var indicatorHeight = 4
    var indicatorRadius = 0F
    var indicatorMarginTop = 0
    var indicatorMarginBottom = 0
    var indicatorShadowRadius = 0F
    var indicatorShadowX = 0F
    var indicatorShadowY = 0F
    var indicatorShadowColor = 0

    override fun apply(arr: TypedArray) {
        indicatorColor = arr.getColor(R.styleable.CommonTabLayout_tl_indicator_color, indicatorColor)
        // getDimensionPixelSize rounds the dimension to whole pixels; without the attribute, -1 is
        // kept.
        indicatorWidth = arr.getDimensionPixelSize(R.styleable.CommonTabLayout_tl_indicator_width, indicatorWidth)
        indicatorHeight = arr.getDimensionPixelSize(R.styleable.CommonTabLayout_tl_indicator_height, indicatorHeight)
        indicatorRadius = arr.getDimension(R.styleable.CommonTabLayout_tl_indicator_radius, indicatorRadius)
    }
}

class CommonTabDividerAttr : ICommonTabAttr {
    var dividerWidth = 0
    var dividerColor = Color.TRANSPARENT

    /**
     * Both values keep their defaults, a zero width and transparent color, when the attributes are
     * absent.
     */
    override fun apply(arr: TypedArray) {
        dividerWidth = arr.getDimensionPixelSize(R.styleable.CommonTabLayout_tl_divider_width, dividerWidth)
        dividerColor = arr.getColor(R.styleable.CommonTabLayout_tl_divider_color, dividerColor)
    }
}
