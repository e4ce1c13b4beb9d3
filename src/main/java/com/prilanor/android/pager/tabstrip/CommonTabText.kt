/*
 * Styles the title text of each tab and animates size and colour between tabs as pages scroll.
 * config copies the tab list and applies the full style, with the selected tab scaled up. When
 * tabTextAnim is on, onPageScrolled blends the scale and colour of the current tab and its
 * neighbour. onPageSelected reapplies the style for the new index. Size differences come from
 * scaling the whole tab item relative to the default text size, not from changing the text size.
 */
package com.prilanor.android.pager.tabstrip

import android.animation.ArgbEvaluator
import android.graphics.Typeface
import android.util.TypedValue

import com.prilanor.android.pager.tabstrip.attr.CommonTabBasicAttr
import com.prilanor.android.pager.tabstrip.attr.CommonTabTextAttr

class CommonTabText(
    private val ta: CommonTabTextAttr,
    private val ba: CommonTabBasicAttr
) {

    private var currIndex: Int = 0

    private val argbEvaluator = ArgbEvaluator()

    private val tabs = arrayListOf<CommonTabItem>()

    /**
     * Scales the whole tab item, not just its text, then requests layout and a redraw.
     */
    private fun scaleTab(tabItem: CommonTabItem, scale: Float) {
        tabItem.scaleX = scale
        tabItem.scaleY = scale
        tabItem.requestLayout()
        tabItem.invalidate()
    }

    /**
     * Gives every tab the default text size and the shadow. The selected tab also gets the
     * selected colour, optional bold and its scale; every other tab is reset to the default
     * colour, normal weight and scale 1.
     */
    private fun update(selectedIndex: Int, firstInit: Boolean) {
        tabs.forEachIndexed { index, tabItem ->
            tabItem.titleTxt.apply {
                setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    ta.tabTextSizeDefault.toFloat()
                )

                val shadowRadius = ta.tabTextShadowRadius
                val shadowX = ta.tabTextShadowX
                val shadowY = ta.tabTextShadowY
                val shadowColor = ta.tabTextShadowColor

                // A shadow is set only when the radius is positive and at least one offset is
                // positive; otherwise any earlier shadow is cleared.
                if (shadowRadius > 0F &&
                    (shadowX > 0F ||
                            shadowY > 0F)
                ) {
                    setShadowLayer(
                        shadowRadius.toFloat(),
                        shadowX.toFloat(), shadowY.toFloat(), shadowColor
                    )
                } else {
                    setShadowLayer(0F, 0F, 0F, 0)
                }

                if (index == selectedIndex) {
                    setTextColor(ta.tabTextColorSelected)
                    // During an animated scroll onPageScrolled has already set the selected tab's
                    // scale, so it is set here only on first configuration or when animation is
                    // off. With a default size of 30 px and a selected size of 36 px, the ratio is
                    // 1.2.
                    if (firstInit || !ba.tabTextAnim) {
                        val scaleRatio =
                            ta.tabTextSizeSelected.toFloat() / ta.tabTextSizeDefault
                        scaleTab(tabItem, scaleRatio)
                    }

                    setTypeface(
                        ta.tabTextTypeface,
                        if (ta.tabTextBoldSelected) Typeface.BOLD else Typeface.NORMAL
                    )

                } else {
                    setTextColor(ta.tabTextColorDefault)
                    scaleTab(tabItem, 1F)
                    setTypeface(ta.tabTextTypeface, Typeface.NORMAL)
                }
            }
        }
    }

    fun config(tabs: List<CommonTabItem>, index: Int) {
        this.tabs.clear()
        this.tabs.addAll(tabs)
        currIndex = index
        update(index, true)
    }

    /**
     * A currIndex equal to position means a scroll toward the next tab; any other value means a
     * scroll toward the previous one.
     */
    fun onPageScrolled(position: Int, positionOffset: Float, count: Int = 1) {
        if (tabs.size <= position) return

        var offsetPrecent = positionOffset
        val currSelected = currIndex == position

        if (position > currIndex && offsetPrecent == 0F) {
            onPageSelected(position)
            return
        }

        if (currIndex < 0 || currIndex > tabs.size - 1) {
            return
        }

        if (!ba.tabTextAnim) return

        // Moving back, the offset starts near 1; values of 0.98 or more snap to 1, so the current
        // tab stays fully selected at the start.
        if (currIndex > position && offsetPrecent >= 0.98F) {
            offsetPrecent = 1F
        }

        val scaleRatio =
            ta.tabTextSizeSelected.toFloat() / ta.tabTextSizeDefault
        val tabTextColor = ta.tabTextColorDefault
        val tabTextColorSelected = ta.tabTextColorSelected
        // With ratio 1.2 and offset 0.25 going forward, the current tab scales to 1.15 and the
        // next to 1.05, and each colour moves a quarter of the way from its start value to its end
        // value.
        if (currSelected) {
            val nextPos = currIndex + count
            if (nextPos <= tabs.lastIndex) {
                scaleTab(
                    tabs[currIndex],
                    1F + (scaleRatio - 1F) * (1F - offsetPrecent)
                )
                scaleTab(
                    tabs[nextPos],
                    1F + (scaleRatio - 1F) * offsetPrecent
                )
                // ArgbEvaluator blends from the second argument to the third by the given
                // fraction.
                val currColor = argbEvaluator.evaluate(
                    offsetPrecent,
                    tabTextColorSelected,
                    tabTextColor
                ) as Int
                tabs[currIndex].setTextColor(currColor)
                val nextColor = argbEvaluator.evaluate(
                    offsetPrecent,
                    tabTextColor,
                    tabTextColorSelected
                ) as Int
                tabs[nextPos].setTextColor(nextColor)
            } else {
                return
            }
        } else {
            // Here an offset of 1 means the scroll has not yet left the current tab, so the
            // current tab's scale grows with the offset and the previous tab's with 1 - offset.
            val prevPos = currIndex - count
            if (prevPos >= 0) {
                scaleTab(
                    tabs[currIndex],
                    1F + (scaleRatio - 1F) * offsetPrecent
                )
                scaleTab(
                    tabs[prevPos],
                    1F + (scaleRatio - 1F) * (1F - offsetPrecent)
                )

                val nextColor = argbEvaluator.evaluate(
                    offsetPrecent,
                    tabTextColor,
                    tabTextColorSelected
                ) as Int
                tabs[currIndex].setTextColor(nextColor)
                val currColor = argbEvaluator.evaluate(
                    offsetPrecent,
                    tabTextColorSelected,
                    tabTextColor
                ) as Int
                tabs[prevPos].setTextColor(currColor)
            } else {
                return
            }
        }
    }

    /**
     * Rebuilds all styles without firstInit, so when tabTextAnim is on the new selected tab keeps
     * the scale it reached during the scroll.
     */
    fun onPageSelected(position: Int) {
        currIndex = position
        update(position, false)
    }

}
