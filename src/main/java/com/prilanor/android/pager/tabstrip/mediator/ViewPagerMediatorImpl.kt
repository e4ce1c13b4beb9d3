/*
 * Adapts a ViewPager to the tab layout's mediator interface. attach registers one fixed adapter
 * observer and one fixed page listener, and binds this mediator to the tab layout. Those inner
 * objects only forward events to the compat callbacks that the tab layout installs through the two
 * setters. Until a callback is installed, its events are dropped. The smooth-scroll duration is
 * read from the pager's private Scroller by reflection.
 */
package com.prilanor.android.pager.tabstrip.mediator

import android.database.DataSetObserver
import android.view.animation.Interpolator
import android.widget.Scroller
import androidx.viewpager.widget.ViewPager
import com.prilanor.android.pager.tabstrip.CommonTabLayout

class ViewPagerMediatorImpl(
        private val viewPager: ViewPager,
        private val tabLayout: CommonTabLayout
) : ViewPagerMediator() {

    /**
     * Kept as single instances so that detach removes exactly the objects that attach added.
     */
    private val observerImpl = DataSetObserverImpl()
    private val listenerImpl = OnPageChangeListenerImpl()

    private var observerCompat: DataSetObserverCompat? = null
    private var listenerCompat: OnPageChangeListenerCompat? = null
    override var isAttached: Boolean = false

    /**
     * Calling it again is a no-op. Without an adapter, require throws IllegalArgumentException
     * before any state changes.
     */
    override fun attach() {
        if (isAttached) return
        require(viewPager.adapter != null) { "请先对ViewPager设置Adapter" }
        isAttached = true

        viewPager.adapter?.registerDataSetObserver(observerImpl)
        viewPager.addOnPageChangeListener(listenerImpl)
        tabLayout.bindMediator(this)
    }

    /**
     * The observer is unregistered from whatever adapter is current at this moment.
     */
    override fun detach() {
        if (!isAttached) return
        isAttached = false

        viewPager.adapter?.unregisterDataSetObserver(observerImpl)
        viewPager.removeOnPageChangeListener(listenerImpl)
        tabLayout.unbindMediator(this)
    }

    override val currentItem: Int
        get() = viewPager.currentItem

    /**
     * Returns 0 when no adapter is set.
     */
    override fun getPageCount(): Int = viewPager.adapter?.count ?: 0

    override fun getPageTitle(position: Int): CharSequence? = viewPager.adapter?.getPageTitle(position)

    override fun setCurrentItem(item: Int, smoothScroll: Boolean) = viewPager.setCurrentItem(item, smoothScroll)

    override fun setDataSetObserver(observer: DataSetObserverCompat) {
        this.observerCompat = observer
    }

    /**
     * The callback runs synchronously before this returns. The value is the Scroller's current
     * duration, or 0 when reflection failed, and it is clamped so it is never negative.
     */
    override fun getSmoothScrollDuration(prepared: (Long) -> Unit) {
        val scroller = viewPager.scroller
        prepared((scroller?.duration ?: 0).toLong().coerceAtLeast(0))
    }

    override val smoothScrollInterpolator: Interpolator
        get() = scrollerInterpolator

    override fun setOnPageChangeCallback(listener: OnPageChangeListenerCompat?) {
        this.listenerCompat = listener
    }

    /**
     * Forwards only onChanged. onInvalidated keeps the base no-op.
     */
    inner class DataSetObserverImpl : DataSetObserver() {
        override fun onChanged() {
            observerCompat?.onChanged()
        }
    }

    inner class OnPageChangeListenerImpl : ViewPager.OnPageChangeListener {

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            listenerCompat?.onPageScrolled(position, positionOffset, positionOffsetPixels)
        }

        override fun onPageSelected(position: Int) {
            listenerCompat?.onPageSelected(position)
        }

        override fun onPageScrollStateChanged(state: Int) {
            // Converts the pager's int constants into the mediator's ScrollState. Any other value
            // throws rather than being passed on.
            listenerCompat?.onPageScrollStateChanged(
                    when (state) {
                        ViewPager.SCROLL_STATE_IDLE -> ScrollState.SCROLL_STATE_IDLE
                        ViewPager.SCROLL_STATE_DRAGGING -> ScrollState.SCROLL_STATE_DRAGGING
                        ViewPager.SCROLL_STATE_SETTLING -> ScrollState.SCROLL_STATE_SETTLING
                        else -> throw IllegalArgumentException("无法匹配状态值state = $state")
                    }
            )
        }
    }

    private companion object {
        // ViewPager's private scroller, read via reflection to learn the smooth scroll duration
        val mScrollerField = try {
            // Looked up once when the companion loads. If the field does not exist, this becomes
            // null and scroller yields null.
            ViewPager::class.java.getDeclaredField("mScroller").also {
                it.isAccessible = true
            }
        } catch (e: NoSuchFieldException) {
            null
        }

        /**
         * The safe cast also turns an unexpected field type into null.
         */
        val ViewPager.scroller: Scroller?
            get() = mScrollerField?.get(this) as? Scroller

        // Quintic ease-out curve
        val scrollerInterpolator = Interpolator { t: Float ->
            var t = t
            // f(t) = (t-1)^5 + 1, so f(0) = 0, f(0.5) = 1 - 0.03125 = 0.96875 and f(1) = 1. Most
            // of the motion happens early.
            t -= 1.0f
            t * t * t * t * t + 1.0f
        }
    }
}
