/*
 * Defines what a CommonTabLayout reads from: the page count and titles, the attach state, and, for
 * pager-backed sources, paging control and scroll callbacks that use framework-neutral state and
 * observer types. CommonTabMediatorImpl is the plain list-backed form, with pages driven from
 * outside.
 */
package com.prilanor.android.pager.tabstrip.mediator

import android.view.animation.Interpolator

/** CommonTabLayout 的数据源：页数与标题 */
interface CommonTabMediator {
    var isAttached: Boolean
    fun attach()
    fun detach()
    fun getPageCount(): Int
    fun getPageTitle(position: Int): CharSequence?
}

/** 以 ViewPager / ViewPager2 为数据源的 Mediator：还能翻页并报告滚动 */
abstract class ViewPagerMediator : CommonTabMediator {
    abstract val currentItem: Int
    abstract val smoothScrollInterpolator: Interpolator
    abstract fun setCurrentItem(item: Int, smoothScroll: Boolean)
    /**
     * The duration comes back through the callback rather than as a return value.
     */
    abstract fun getSmoothScrollDuration(prepared: (duration: Long) -> Unit)
    abstract fun setDataSetObserver(observer: DataSetObserverCompat)
    abstract fun setOnPageChangeCallback(listener: OnPageChangeListenerCompat?)
}

/**
 * Returns null for any mediator that is not a ViewPagerMediator, such as CommonTabMediatorImpl.
 */
fun CommonTabMediator.asViewPager(): ViewPagerMediator? = this as? ViewPagerMediator

enum class ScrollState {
    SCROLL_STATE_IDLE, SCROLL_STATE_DRAGGING, SCROLL_STATE_SETTLING
}

abstract class DataSetObserverCompat {
    open fun onChanged() {}
}

interface OnPageChangeListenerCompat {
    fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int)
    fun onPageSelected(position: Int)
    fun onPageScrollStateChanged(state: ScrollState)
}

/** 标题列表作数据源，页面由外部控制 */
class CommonTabMediatorImpl(
    private val titles: List<CharSequence>,
    private val tabLayout: com.prilanor.android.pager.tabstrip.CommonTabLayout
) : CommonTabMediator {
    override var isAttached: Boolean = false

    override fun attach() {
        // The isAttached guard makes repeated attach calls bind only once, and detach mirrors it,
        // so bindMediator and unbindMediator alternate.
        if (isAttached) return
        isAttached = true
        tabLayout.bindMediator(this)
    }

    override fun detach() {
        if (!isAttached) return
        isAttached = false
        tabLayout.unbindMediator(this)
    }

    override fun getPageCount(): Int = titles.size

    /**
     * Throws IndexOutOfBoundsException for any position outside titles.
     */
    override fun getPageTitle(position: Int): CharSequence = titles[position]
}
