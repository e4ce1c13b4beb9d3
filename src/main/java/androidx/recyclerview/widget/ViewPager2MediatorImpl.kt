/*
 * Adapts a ViewPager2 to the tab strip's mediator contract so a CommonTabLayout can follow the
 * pages and also change them. Two inner callbacks pass adapter data changes and page events on to
 * the compat observer and listener that the tab layout stores here, and they drop events while
 * those are null. attach needs an adapter, registers both callbacks and binds this mediator to the
 * tab layout; detach undoes the same three steps. To time its tab animation, it reads the pending
 * duration from the smooth scroller of the inner RecyclerView, waiting for a queued layout first
 * when needed.
 */
package androidx.recyclerview.widget

import android.annotation.SuppressLint
import android.view.animation.Interpolator
import androidx.recyclerview.widget.RecyclerView.AdapterDataObserver
import androidx.recyclerview.widget.RecyclerView.SmoothScroller
import androidx.recyclerview.widget.RecyclerView.SmoothScroller.Action
import androidx.viewpager2.widget.ViewPager2
import androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
import com.prilanor.android.pager.tabstrip.CommonTabLayout
import com.prilanor.android.pager.tabstrip.mediator.DataSetObserverCompat
import com.prilanor.android.pager.tabstrip.mediator.OnPageChangeListenerCompat
import com.prilanor.android.pager.tabstrip.mediator.ScrollState
import com.prilanor.android.pager.tabstrip.mediator.ViewPagerMediator
import java.lang.reflect.Field

internal class ViewPager2MediatorImpl(
    private val viewPager2: ViewPager2,
    private val tabLayout: CommonTabLayout,
    private val pageTitle: (position: Int) -> CharSequence?
) : ViewPagerMediator() {

    /**
     * Every range callback is reduced to onChanged, so the compat observer learns only that the
     * data changed, not which positions or how many items changed.
     */
    inner class DataSetObserverImpl : AdapterDataObserver() {
        override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
            onChanged()
        }

        override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) {
            onChanged()
        }

        override fun onChanged() {
            observerCompat?.onChanged()
        }

        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            onChanged()
        }

        override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
            onChanged()
        }

        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
            onChanged()
        }
    }

    inner class OnPageChangeListenerImpl : OnPageChangeCallback() {
        override fun onPageScrollStateChanged(state: Int) {
            listenerCompat?.apply {
                val scrollState: ScrollState
                // ViewPager2 reports its scroll state as 0, 1 or 2. Any other value throws
                // IllegalArgumentException, but only while a listener is set, because the whole
                // block sits inside the null-checked apply.
                scrollState = when (state) {
                    0 -> ScrollState.SCROLL_STATE_IDLE
                    1 -> ScrollState.SCROLL_STATE_DRAGGING
                    2 -> ScrollState.SCROLL_STATE_SETTLING
                    else ->
                        throw IllegalArgumentException("无法匹配状态值state = $state")
                }
                onPageScrollStateChanged(scrollState)
            }
        }

        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
            listenerCompat?.onPageScrolled(position, positionOffset, positionOffsetPixels)
        }

        override fun onPageSelected(position: Int) {
            listenerCompat?.onPageSelected(position)
        }
    }

    private val observerImpl = DataSetObserverImpl()
    private val listenerImpl = OnPageChangeListenerImpl()

    /**
     * Resolved once, when the mediator is constructed. The cast throws ClassCastException if the
     * ViewPager2's first child is not a RecyclerView.
     */
    private val rv: RecyclerView = viewPager2.getChildAt(0) as RecyclerView
    override var isAttached: Boolean = false
    private var listenerCompat: OnPageChangeListenerCompat? = null
    private var observerCompat: DataSetObserverCompat? = null

    override fun attach() {
        // A second attach does nothing, so the callbacks are never registered twice.
        if (isAttached) return

        // The check throws before any state changes, so a failed attach leaves isAttached false
        // and can be retried.
        viewPager2.adapter ?: throw IllegalArgumentException("请先对ViewPager2设置Adapter")

        isAttached = true

        viewPager2.adapter?.registerAdapterDataObserver(observerImpl)
        viewPager2.registerOnPageChangeCallback(listenerImpl)
        tabLayout.bindMediator(this)
    }

    override fun detach() {
        if (!isAttached) return

        isAttached = false

        viewPager2.adapter?.unregisterAdapterDataObserver(observerImpl)
        viewPager2.unregisterOnPageChangeCallback(listenerImpl)
        tabLayout.unbindMediator(this)
    }

    override fun getSmoothScrollDuration(prepared: (duration: Long) -> Unit) {
        // The duration is read at once if no layout is pending or a smooth scroller already
        // exists. Otherwise the read is posted so that it runs after the queued layout.
        if (!rv.isLayoutRequested || rv.layoutManager?.mSmoothScroller != null) {
            getSmoothScrollDurationActual(prepared)
            return
        }
        // receive callback after layout
        rv.post {
            getSmoothScrollDurationActual(prepared)
        }
    }

    @SuppressLint("RestrictedApi")
    private fun getSmoothScrollDurationActual(prepared: (duration: Long) -> Unit) {
        // The result is null when there is no layout manager, no smooth scroller, or the reflected
        // field could not be found; prepared then receives 0.
        val recyclingAction = rv.layoutManager?.mSmoothScroller?.mRecyclingAction
        if (recyclingAction == null) {
            prepared.invoke(0)
            return
        }
        // read the duration on the next animation frame
        rv.postOnAnimation {
            // Negative durations are clamped, so -1 becomes 0.
            prepared.invoke(recyclingAction.duration.toLong().coerceAtLeast(0))
        }
    }

    override val currentItem: Int
        get() = viewPager2.currentItem

    override fun getPageCount(): Int {
        return viewPager2.adapter?.itemCount ?: 0
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return pageTitle(position)
    }

    override val smoothScrollInterpolator: Interpolator
        get() = RecyclerView.sQuinticInterpolator

    override fun setCurrentItem(item: Int, smoothScroll: Boolean) {
        viewPager2.setCurrentItem(item, smoothScroll)
    }

    /**
     * Only one observer reference is held, and a later call replaces the earlier one.
     */
    override fun setDataSetObserver(observer: DataSetObserverCompat) {
        observerCompat = observer
    }

    override fun setOnPageChangeCallback(listener: OnPageChangeListenerCompat?) {
        listenerCompat = listener
    }

    private companion object {
        // the pending scroll action is only reachable through reflection
        val mRecyclingActionField: Field? = try {
            SmoothScroller::class.java.getDeclaredField("mRecyclingAction")
                .apply { isAccessible = true }
        } catch (e: NoSuchFieldException) {
            null
        }

        /**
         * The safe cast also yields null if the stored value is not an Action.
         */
        val SmoothScroller.mRecyclingAction: Action?
            get() = mRecyclingActionField?.get(this) as? Action
    }
}
