/*
 * Draws a tab strip's selection indicator as a filled rectangle, with rounded corners when a
 * radius is set, and moves it as pages scroll. config copies the tab items and paint settings,
 * then posts the first placement of the indicator. draw recomputes the horizontal extent on every
 * call through measureAndLayout, using state that onPageScrolled stores (direction, progress, step
 * count and, for TRANS, a pixel offset) and that onPageSelected resets. updateStatus switches the
 * drag-time width changes on or off. Only getIndicatorRect sets the indicator's top and bottom, so
 * they keep the values from the posted config step.
 */
package com.prilanor.android.pager.tabstrip

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.ViewGroup

import com.prilanor.android.pager.tabstrip.attr.CommonTabBasicAttr
import com.prilanor.android.pager.tabstrip.attr.CommonTabIndicatorAttr

import kotlin.math.max
import kotlin.math.min

class CommonTabIndicator(
    private val ia: CommonTabIndicatorAttr,
    private val ba: CommonTabBasicAttr,
    private val delegate: CommonTabDelegate
) {

    private val available = Rect()

    private val paint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.FILL_AND_STROKE
    }

    private val bgPaint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.FILL_AND_STROKE
        color = Color.GREEN
    }

    val tabs = arrayListOf<CommonTabItem>()

    /*indicator*/
    private val indicator = Rect()
    private val temp = Rect()
    /**
     * Horizontal shift in pixels added to the indicator in TRANS mode; it is set from scroll
     * progress and reset to 0 on selection.
     */
    private var offset = 0
    /**
     * Last positionOffset received by onPageScrolled; a selection sets it back to 1.
     */
    private var progress = 1F
    /**
     * True when the reported scroll position equals currIndex, which is read as a move toward
     * higher indices.
     */
    private var anim2Right = true
    /**
     * Number of tabs between the current tab and the scroll target.
     */
    private var count = 1
    var currIndex: Int = 0
    /**
     * Set only by updateStatus; the TRANS width interpolation and the STICK edge stretching happen
     * only while this is true.
     */
    private var isTransforming = false

    /**
     * Writes the bounds for tab index into rect. The width is the full tab width when
     * indicatorWidth is -1, otherwise indicatorWidth capped by the tab width, centred on the tab.
     * Top and bottom come from delegate.calcIndicator less the margins. For a tab at left 200,
     * width 120 and indicatorWidth 40, the rect spans 240 to 280. An index outside tabs leaves
     * rect unchanged.
     */
    private fun getIndicatorRect(index: Int, rect: Rect) {
        if (index < 0 || index >= tabs.size) return
        val tabItem = tabs[index]
        val tabMeasuredWidth = tabItem.measuredWidth
        val tabMeasuredHeight = tabItem.measuredHeight
        val indicatorWidth = ia.indicatorWidth
        if (indicatorWidth == -1) {
            rect.left = 0
            rect.right = tabItem.measuredWidth
        } else {
            rect.left = 0
            rect.right = min(indicatorWidth, tabMeasuredWidth)
        }
        val left = (tabItem.measuredWidth - rect.width()) / 2

        rect.offset(tabItem.left + left, 0)

        val r = delegate.calcIndicator()
        rect.top = r.top + ia.indicatorMarginTop
        rect.bottom = r.bottom - ia.indicatorMarginBottom
    }


    /**
     * Recomputes only the indicator's left and right for this frame, from currIndex, the scroll
     * state and the animation mode. Any other mode leaves the indicator as it is.
     */
    private fun measureAndLayout() {
        val tabItem = tabs[currIndex]

        val tabMeasuredWidth = tabItem.measuredWidth
        val indicatorWidth = ia.indicatorWidth

        when (ba.tabIndicatorAnim) {
            CommonTabBasicAttr.Anim.TRANS -> {
                if (indicatorWidth == -1) {
                    if (isTransforming) {
                        if (anim2Right) {
                            val nextPos = min(tabs.lastIndex, currIndex + count)
                            val nextTabItem = tabs[nextPos]
                            // Width moves linearly toward the target tab's width: going from 120
                            // to a next tab of 80 at progress 0.5 gives 120 - 20 = 100.
                            val nextWidth = (nextTabItem.measuredWidth - tabMeasuredWidth) * progress
                            indicator.left = 0
                            indicator.right = tabMeasuredWidth + nextWidth.toInt()
                        } else {
                            val nextPos = max(0, currIndex - count)
                            val nextTabItem = tabs[nextPos]
                            // Moving left, progress runs from near 1 down to 0, so 1 - progress is
                            // the fraction already covered.
                            val nextWidth = (nextTabItem.measuredWidth - tabMeasuredWidth) * (1F - progress)
                            indicator.left = 0
                            indicator.right = tabMeasuredWidth + nextWidth.toInt()
                        }
                    } else {
                        indicator.left = 0
                        indicator.right = tabMeasuredWidth
                    }
                } else {
                    val w = min(indicatorWidth, tabMeasuredWidth)
                    indicator.left = 0
                    indicator.right = w
                }
                // Centres the width on the current tab, then the TRANS offset slides it toward the
                // target.
                val left = (tabItem.measuredWidth - indicator.width()) / 2
                indicator.offset(tabItem.left + left, 0)
                indicator.offset(offset, 0)
            }
            CommonTabBasicAttr.Anim.STICK -> {
                if (indicatorWidth == -1) {
                    indicator.left = 0
                    indicator.right = tabMeasuredWidth
                } else {
                    val w = min(indicatorWidth, tabMeasuredWidth)
                    indicator.left = 0
                    indicator.right = w
                }
                val left = (tabItem.measuredWidth - indicator.width()) / 2
                indicator.offset(tabItem.left + left, 0)
                if (isTransforming) {
                    when {
                        anim2Right -> {
                            getIndicatorRect(currIndex + count, temp)
                        }
                        else -> {
                            getIndicatorRect(currIndex - count, temp)
                        }
                    }
                    // First half stretches the leading edge to the target, second half pulls the trailing edge after it
                    if (anim2Right) {
                        // Example: indicator at 240 to 280, target at 360 to 400. At progress 0.25
                        // the right edge moves (400 - 280) * 0.5 = 60, to 340. At 0.75 the right
                        // edge sits at 400 and the left moves (360 - 240) * 0.5 = 60, to 300.
                        if (progress <= 0.5F) {
                            val shift = (temp.right - indicator.right) * (progress / 0.5F)
                            indicator.right += shift.toInt()
                        } else {
                            val shift = (temp.left - indicator.left) * ((progress - 0.5F) / 0.5F)
                            indicator.right = temp.right
                            indicator.left += shift.toInt()
                        }
                    } else {
                        // Mirror of the rightward case with 1 - progress as the fraction: the left
                        // edge leads while progress is at least 0.5, then the left edge is fixed
                        // at the target and the right edge follows.
                        if (progress >= 0.5F) {
                            val shift = (temp.left - indicator.left) * ((1F - progress) / 0.5F)
                            indicator.left += shift.toInt()
                        } else {
                            val shift =
                                (temp.right - indicator.right) * ((1F - progress - 0.5F) / 0.5F)
                            indicator.left = temp.left
                            indicator.right += shift.toInt()
                        }
                    }
                }
            }
            else -> {
            }
        }
    }

    /**
     * draw produces nothing until this has filled tabs. With no tab items it sets the paint but
     * stops before scheduling the first placement.
     */
    fun config(viewGroup: ViewGroup) {
        val rect = delegate.calcIndicator()
        val tabItems = delegate.tabItems

        available.set(rect)

        tabs.clear()
        tabs.addAll(tabItems)

        paint.color = ia.indicatorColor
        paint.setShadowLayer(
            ia.indicatorShadowRadius,
            ia.indicatorShadowX, ia.indicatorShadowY, ia.indicatorShadowColor
        )

        if (tabItems.isEmpty()) return
        // Deferred through post, so tab sizes and positions are read later rather than during
        // configuration. This call sets all four sides, including the top and bottom that later
        // frames keep.
        viewGroup.post {
            getIndicatorRect(currIndex, indicator)
            delegate.view.invalidate()
        }

    }

    /**
     * Layout is redone on every draw, so the scroll callbacks only need to store state and
     * invalidate.
     */
    fun draw(canvas: Canvas) {
        if (tabs.isEmpty()) return
        measureAndLayout()
        val indicatorRadius = ia.indicatorRadius
        if (indicatorRadius > 0F) {
            canvas.drawRoundRect(
                indicator.left.toFloat(),
                indicator.top.toFloat(),
                indicator.right.toFloat(),
                indicator.bottom.toFloat(),
                indicatorRadius,
                indicatorRadius,
                paint
            )
        } else {
            canvas.drawRect(indicator, paint)
        }
    }

    /**
     * A zero offset at a position above currIndex is handled as a selection of that page and ends
     * the call.
     */
    fun onPageScrolled(position: Int, positionOffset: Float, count: Int = 1) {
        if (tabs.size <= position) return
        progress = positionOffset
        this.count = count
        anim2Right = currIndex == position
        if (position > currIndex && positionOffset == 0F) {
            onPageSelected(position)
            return
        }

        if (anim2Right) {
            // At either end of the strip there is no tab to move toward, so the state is stored
            // but no offset is computed and nothing is invalidated.
            if (currIndex >= tabs.lastIndex) return
        } else {
            if (currIndex <= 0) return
        }

        when (ba.tabIndicatorAnim) {
            CommonTabBasicAttr.Anim.TRANS -> {
                if (anim2Right) {
                    // The offset is the distance between the two tab centres scaled by progress:
                    // centres at 60 and 160 with offset 0.3 give 30 pixels.
                    val newOffsetP = tabs[currIndex + count].measuredWidth / 2 +
                            tabs[currIndex + count].left - (tabs[currIndex].measuredWidth / 2
                            + tabs[currIndex].left)
                    offset = (newOffsetP * positionOffset).toInt()
                } else {
                    val newOffsetP = tabs[currIndex].measuredWidth / 2 +
                            tabs[currIndex].left - (tabs[currIndex - count].measuredWidth / 2
                            + tabs[currIndex - count].left)
                    // Negative because the indicator moves left, scaled by 1 - positionOffset.
                    offset = -(newOffsetP * (1 - positionOffset)).toInt()
                }
            }
            else -> {
            }
        }

        delegate.view.invalidate()
    }

    /**
     * Ends any transition: offset 0 and progress 1 put the indicator back on the selected tab's
     * own bounds at the next draw.
     */
    fun onPageSelected(position: Int) {
        currIndex = position
        offset = 0
        progress = 1F
        delegate.view.invalidate()
    }

    /**
     * onPageSelected does not clear the drag state; it changes only through this call.
     */
    fun updateStatus(dragging: Boolean) {
        isTransforming = dragging
    }
}
