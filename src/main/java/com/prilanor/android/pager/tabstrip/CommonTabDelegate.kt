/*
 * Keeps a CommonTabLayout's tab items in step with a mediator and styles them. resize adds or
 * removes items to match the page count and refreshes their titles, adjust applies the layout's
 * text, basic and divider attributes, and calcIndicator computes the indicator strip. Each item
 * sits both in tabItems and in view.container, and its click calls back into view.onTabItemClick.
 */
package com.prilanor.android.pager.tabstrip

import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.prilanor.android.pager.tabstrip.attr.CommonTabBasicAttr
import com.prilanor.android.pager.tabstrip.mediator.CommonTabMediator

/** 一个 Tab：居中的标题 */
class CommonTabItem(context: Context) : FrameLayout(context) {
    val titleTxt = TextView(context).apply { gravity = Gravity.CENTER }

    init {
        // These FrameLayout params are the ones adjust later casts in order to set the title's
        // margins.
        addView(titleTxt, LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
    }

    fun setTextColor(color: Int) = titleTxt.setTextColor(color)
}

/** 按 Mediator 的页数与标题管理 CommonTabLayout 里的 TabItem */
class CommonTabDelegate(val view: CommonTabLayout) {

    /**
     * Kept in the same order as the container's children, so index i is both the page and the
     * child.
     */
    val tabItems = arrayListOf<CommonTabItem>()

    private val indicatorRect = Rect()

    fun resize(mediator: CommonTabMediator) {
        val container = view.container
        val count = mediator.getPageCount()
        // Surplus items are removed from the end, so the earlier indexes that click listeners
        // captured stay valid: with 5 items and 3 pages, items 4 and 3 go.
        while (tabItems.size > count) {
            container.removeView(tabItems.removeAt(tabItems.lastIndex))
        }
        while (tabItems.size < count) {
            val index = tabItems.size
            val item = CommonTabItem(view.context)
            // index is captured when the item is created, and it stays correct only because items
            // are always added and removed at the end.
            item.setOnClickListener { view.onTabItemClick(index, true, view.basicAttr.tabSmoothScroll) }
            tabItems += item
            container.addView(item)
        }
        // Titles are rewritten on every call, even when the count has not changed.
        tabItems.forEachIndexed { index, item -> item.titleTxt.text = mediator.getPageTitle(index) }
    }

    fun adjust() {
        val ta = view.textAttr
        val ba = view.basicAttr
        val da = view.dividerAttr
        view.setBackgroundColor(ba.tabBackgroundColor)
        // Tabs get equal widths only when automatic width is on and there are at most
        // tabWidthAutoMax items; otherwise each item wraps its text and the strip scrolls.
        val fill = ba.tabWidthAuto && tabItems.size <= ba.tabWidthAutoMax
        // Stretches the container to the scroll view's width so that the weights below have room
        // to split.
        view.isFillViewport = fill
        tabItems.forEach { item ->
            item.layoutParams = LinearLayout.LayoutParams(
                if (fill) 0 else ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, if (fill) 1F else 0F
            )
            item.titleTxt.setPadding(ta.tabTextPaddingHorizontal, 0, ta.tabTextPaddingHorizontal, 0)
            (item.titleTxt.layoutParams as FrameLayout.LayoutParams).setMargins(ta.tabTextMarginLeft, ta.tabTextMarginTop, ta.tabTextMarginRight, ta.tabTextMarginBottom)
        }
        if (da.dividerWidth > 0) {
            // Dividers are set only for a positive width, using a drawable dividerWidth wide and 1
            // pixel high, drawn between items.
            view.container.dividerDrawable = GradientDrawable().apply {
                setColor(da.dividerColor)
                setSize(da.dividerWidth, 1)
            }
            view.container.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
        }
    }

    /*指示器所在的横条：按位置放在顶部、中间或底部*/
    fun calcIndicator(): Rect {
        val height = view.height
        val indicatorHeight = view.indicatorAttr.indicatorHeight
        // With a height of 48 and an indicatorHeight of 4, TOP gives 0 to 4, CENTER gives 22 to 26
        // and BOTTOM gives 44 to 48.
        val top = when (view.basicAttr.tabIndicatorLocation) {
            CommonTabBasicAttr.Location.TOP -> 0
            CommonTabBasicAttr.Location.CENTER -> (height - indicatorHeight) / 2
            CommonTabBasicAttr.Location.BOTTOM -> height - indicatorHeight
        }
        // One Rect is reused, so each call overwrites the previous result, and its width spans the
        // whole container.
        indicatorRect.set(0, top, view.container.width, top + indicatorHeight)
        return indicatorRect
    }

    interface OnTabCallback {
        fun onTabItemClick(position: Int, scrollSelf: Boolean, smoothScroll: Boolean)
    }
}
