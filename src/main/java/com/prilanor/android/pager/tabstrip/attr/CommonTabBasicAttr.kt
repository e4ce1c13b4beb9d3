/*
 * Holds the general tab-strip settings (auto width, background, scrolling, text animation,
 * indicator style and position) and fills them from a styled-attribute array. Each plain field
 * keeps its initial value unless the array supplies one. The two enum fields are decoded from
 * integer attributes, and unknown codes fall back to fixed values.
 */
package com.prilanor.android.pager.tabstrip.attr

import android.content.res.TypedArray
import android.graphics.Color
import com.prilanor.android.pager.R

class CommonTabBasicAttr : ICommonTabAttr {

    enum class Anim() {
        TRANS, STICK
    }

    enum class Location() {
        TOP, CENTER, BOTTOM
    }

    var tabWidthAuto: Boolean = false
    var tabWidthAutoMax: Int = 3
    var tabBackgroundColor = Color.TRANSPARENT
    var tabSmoothScroll = true
    var tabScrollOffset = 0
    var tabTextAnim = true

    var tabIndicatorAnim: Anim = Anim.TRANS
    var tabIndicatorLocation: Location = Location.BOTTOM

    /**
     * Every plain attribute uses the field's current value as its fallback, so unset attributes
     * keep the initial or any earlier value. The caller owns the array and its recycling.
     */
    override fun apply(arr: TypedArray) {
        tabWidthAuto = arr.getBoolean(R.styleable.CommonTabLayout_tl_tab_width_auto, tabWidthAuto)
        tabWidthAutoMax = arr.getInteger(R.styleable.CommonTabLayout_tl_tab_width_auto_max, tabWidthAutoMax)
        tabBackgroundColor = arr.getColor(R.styleable.CommonTabLayout_tl_tab_background_color, tabBackgroundColor)
        tabSmoothScroll = arr.getBoolean(R.styleable.CommonTabLayout_tl_tab_smooth_scroll, tabSmoothScroll)
        tabScrollOffset = arr.getDimensionPixelSize(R.styleable.CommonTabLayout_tl_tab_scroll_offset, tabScrollOffset)
        tabTextAnim = arr.getBoolean(R.styleable.CommonTabLayout_tl_tab_text_anim, tabTextAnim)
        // The fallback here is the literal 0, not the current field, so an absent attribute resets
        // the value to TRANS even if it was changed before apply. Any code other than 1, such as
        // 5, also gives TRANS.
        tabIndicatorAnim = when(arr.getInteger(R.styleable.CommonTabLayout_tl_tab_indicator_anim, 0)) {
            0 -> Anim.TRANS
            1 -> Anim.STICK
            else -> Anim.TRANS
        }
        // An absent attribute reads as 2 and gives BOTTOM, and any unknown code, such as 7, also
        // lands on BOTTOM. Only 0 and 1 move the indicator.
        tabIndicatorLocation = when(arr.getInteger(R.styleable.CommonTabLayout_tl_tab_indicator_location, 2)) {
            0 -> Location.TOP
            1 -> Location.CENTER
            2 -> Location.BOTTOM
            else -> Location.BOTTOM
        }
    }
}
