/*
 * Holds the tab text styling (sizes, colours, bold, typeface, padding, margins, shadow) and fills
 * it from a styled-attribute array. The selected size and selected colour start as sentinels.
 * After their reads, any sentinel that is still present is replaced by the matching default value,
 * so unselected and selected styling match unless set apart.
 */
package com.prilanor.android.pager.tabstrip.attr

import android.content.res.TypedArray
import android.graphics.Color
import android.graphics.Typeface
import com.prilanor.android.pager.R

class CommonTabTextAttr : ICommonTabAttr {
    /**
     * Used as a pixel fallback by getDimensionPixelSize, so an unset size is 16 px, not 16 sp.
     */
    var tabTextSizeDefault = 16
    /**
     * -1 means the size was not given. apply swaps it for the default size.
     */
    var tabTextSizeSelected = -1
    var tabTextColorDefault = Color.BLACK
    /**
     * -2 means the colour was not given. apply swaps it for the default colour.
     */
    var tabTextColorSelected = -2
    var tabTextBoldSelected = false
    var tabTextTypeface = Typeface.DEFAULT
    var tabTextPaddingHorizontal: Int = 0
    var tabTextMarginTop: Int = 0
    var tabTextMarginBottom: Int = 0
    var tabTextMarginLeft: Int = 0
    var tabTextMarginRight: Int = 0
    var tabTextShadowX: Int = 0
    var tabTextShadowY: Int = 0
    var tabTextShadowRadius: Int = 0
    var tabTextShadowColor: Int = 0

    /**
     * The default size and colour must be read before their selected counterparts, so the sentinel
     * swap copies the fresh defaults. For example, if XML sets only the default size to 20 px, the
     * selected size reads -1 and then becomes 20.
     */
    override fun apply(arr: TypedArray) {
        tabTextSizeDefault = arr.getDimensionPixelSize(R.styleable.CommonTabLayout_tl_tab_text_size_default, tabTextSizeDefault)
        tabTextSizeSelected = arr.getDimensionPixelSize(R.styleable.CommonTabLayout_tl_tab_text_size_selected, tabTextSizeSelected)
        if (tabTextSizeSelected == -1) tabTextSizeSelected = tabTextSizeDefault
        tabTextColorDefault = arr.getColor(R.styleable.CommonTabLayout_tl_tab_text_color_default, tabTextColorDefault)
        tabTextColorSelected = arr.getColor(R.styleable.CommonTabLayout_tl_tab_text_color_selected, tabTextColorSelected)
        // The sentinel is compared as a raw colour int, so it works only while no attribute yields
        // exactly this value.
        if (tabTextColorSelected == -2) tabTextColorSelected = tabTextColorDefault
        tabTextBoldSelected = arr.getBoolean(R.styleable.CommonTabLayout_tl_tab_text_bold_selected, tabTextBoldSelected)
        tabTextPaddingHorizontal = arr.getDimensionPixelSize(R.styleable.CommonTabLayout_tl_tab_text_padding_horizontal, tabTextPaddingHorizontal)
        tabTextMarginTop = arr.getDimensionPixelSize(R.styleable.CommonTabLayout_tl_tab_text_margin_top, tabTextMarginTop)
        tabTextMarginBottom = arr.getDimensionPixelSize(R.styleable.CommonTabLayout_tl_tab_text_margin_bottom, tabTextMarginBottom)
        tabTextMarginLeft = arr.getDimensionPixelSize(R.styleable.CommonTabLayout_tl_tab_text_margin_left, tabTextMarginLeft)
        tabTextMarginRight = arr.getDimensionPixelSize(R.styleable.CommonTabLayout_tl_tab_text_margin_right, tabTextMarginRight)
        tabTextShadowX = arr.getDimensionPixelSize(R.styleable.CommonTabLayout_tl_tab_text_shadow_x, tabTextShadowX)
        tabTextShadowY = arr.getDimensionPixelSize(R.styleable.CommonTabLayout_tl_tab_text_shadow_y, tabTextShadowY)
        tabTextShadowRadius = arr.getDimensionPixelSize(R.styleable.CommonTabLayout_tl_tab_text_shadow_radius, tabTextShadowRadius)
        tabTextShadowColor = arr.getColor(R.styleable.CommonTabLayout_tl_tab_text_shadow_color, tabTextShadowColor)
        // Codes 0 to 4 pick the platform's built-in typefaces. Absent or unknown codes give
        // DEFAULT, which also overrides any typeface assigned before apply.
        tabTextTypeface = when(arr.getInteger(R.styleable.CommonTabLayout_tl_tab_text_typeface, 0)) {
            0 -> Typeface.DEFAULT
            1 -> Typeface.DEFAULT_BOLD
            2 -> Typeface.SANS_SERIF
            3 -> Typeface.SERIF
            4 -> Typeface.MONOSPACE
            else -> Typeface.DEFAULT
        }
    }
}
