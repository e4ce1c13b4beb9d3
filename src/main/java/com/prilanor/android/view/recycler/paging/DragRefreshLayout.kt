/*
 * Connects a drag-to-refresh RecyclerView to a paging collector so that a drag refresh reloads the
 * data and the indicator stays up until that load ends. When the state becomes PreRefresh, the
 * controller records a minimum end time and asks the collector to refresh. Its event handler holds
 * back refresh-complete events until that time, and its load-state listener calls
 * onRefreshComplete when the refresh finishes. setAdapter must attach a collector first, or
 * refreshAtLeast has nothing to refresh.
 */
package com.prilanor.android.view.recycler.paging

import android.content.Context
import android.os.SystemClock
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.prilanor.android.view.draglib.DragToRefreshBase
import com.prilanor.android.view.draglib.Mode
import com.prilanor.android.view.draglib.OnStateChangedListener
import com.prilanor.android.view.draglib.Orientation
import com.prilanor.android.view.draglib.State
import com.prilanor.android.view.recycler.list.ListAdapter
import kotlinx.coroutines.delay
import kotlin.jvm.JvmOverloads

open class DragRefreshLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, originView: RecyclerView? = null
) : DragToRefreshBase<RecyclerView>(context, attrs, Mode.Start, originView), OnStateChangedListener<RecyclerView> {

    /**
     * Null until setAdapter receives an adapter that carries a collector.
     */
    private var collector: PagingCollector<*>? = null
    private val controller = RefreshCompleteController()

    init {
        // Listens to itself so onStateChanged can react to PreRefresh.
        addStateChangedListener(this)
    }

    /**
     * Only linear and staggered layout managers change the result; with another manager or none
     * yet, the base default is kept.
     */
    override fun getDefaultOrientation(): Orientation {
        var orientation: Orientation = super.getDefaultOrientation()
        originView.layoutManager?.also { manager ->
            if (manager is LinearLayoutManager) {
                orientation = if (manager.orientation == RecyclerView.VERTICAL) {
                    Orientation.VERTICAL
                } else {
                    Orientation.HORIZONTAL
                }
            } else if (manager is StaggeredGridLayoutManager) {
                orientation = if (manager.orientation == RecyclerView.VERTICAL) {
                    Orientation.VERTICAL
                } else {
                    Orientation.HORIZONTAL
                }
            }
        }
        return orientation
    }

    inner class RefreshCompleteController : HandleEventListener<Any>, LoadStatesListener {

        /**
         * Uptime deadline in milliseconds; at its initial 0 any computed wait is negative, so
         * nothing is delayed.
         */
        private var refreshCompleteWhen: Long = 0L

        fun refreshAtLeast(duration: Long) {
            // Example: duration 500 at uptime 10000 gives a deadline of 10500, so a refresh
            // completing at 10200 is held for 300 ms.
            refreshCompleteWhen = SystemClock.uptimeMillis() + duration
            collector?.refresh()
        }

        override suspend fun handleEvent(rv: RecyclerView, event: PagingEvent<out Any>) {
            val loadType = event.loadType
            val loadState = event.loadStates.refresh
            if (loadType == LoadType.REFRESH && loadState.isComplete) {
                // keep the refresh state visible for at least the requested duration
                val time = refreshCompleteWhen - SystemClock.uptimeMillis()
                // The deadline has already passed, so the event goes through without waiting.
                if (time <= 0) return
                delay(time)
            }
        }

        override fun onLoadStatesChanged(previous: LoadStates, current: LoadStates) {
            // Only a transition that refreshToComplete accepts ends the drag refresh.
            if (previous.refreshToComplete(current)) {
                onRefreshComplete()
            }
        }
    }

    /**
     * Only a target of 0 on the drag axis moves the list to position 0; pauseScrollAction runs in
     * every case.
     */
    override fun scrollToImpl(x: Int, y: Int, smooth: Boolean) {
        var refresh = false
        when (defaultOrientation) {
            Orientation.VERTICAL -> {
                if (y == 0) refresh = true
            }
            Orientation.HORIZONTAL -> {
                if (x == 0) refresh = true
            }
        }
        if (refresh && !smooth) {
            originView.scrollToPosition(0)
        } else if (refresh && smooth) {
            originView.smoothScrollToPosition(0)
        }
        pauseScrollAction()
    }

    fun setAdapter(adapter: ListAdapter<*, *>?) {
        val pagingCollector = adapter?.pagingCollector
        // Returns early for the same collector, including both null, so listeners are never
        // registered twice.
        if (collector == pagingCollector) return
        // Detaches from the old collector so its loads cannot end this layout's refresh.
        collector?.removeLoadStatesListener(controller)
        collector?.removeHandleEventListener(controller)
        collector = pagingCollector
        collector?.addLoadStatesListener(controller)
        collector?.addHandleEventListener(controller)
    }

    override fun onCreateOriginView(context: Context, attrs: AttributeSet?): RecyclerView {
        return RecyclerView(context, attrs)
    }

    override fun onStateChanged(listView: RecyclerView, state: State) {
        when (state) {
            State.PreRefresh -> {
                // mResetDuration serves as the minimum time the refresh stays visible.
                controller.refreshAtLeast(mResetDuration)
            }
            else -> {}
        }
    }
}
