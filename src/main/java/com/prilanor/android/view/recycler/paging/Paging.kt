/*
 * Loads one page of items in a coroutine and reports progress around the load.
 * PagingCollector.refresh first publishes a loading state and then calls load. It hands the items
 * to onItems and lets each event listener process a PagingEvent against the attached RecyclerView.
 * Only after that does it publish the complete state, so state listeners see completion after
 * event handling has finished. A failing load publishes a state that is neither loading nor
 * complete, and it skips both onItems and the event listeners.
 */
package com.prilanor.android.view.recycler.paging

import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** 加载的种类 */
enum class LoadType {
    REFRESH, APPEND
}

/** 一种加载的状态 */
data class LoadState(val isLoading: Boolean, val isComplete: Boolean)

/** 各种加载的状态 */
data class LoadStates(val refresh: LoadState) {
    /** 刷新从进行中变为完成 */
    fun refreshToComplete(current: LoadStates): Boolean = refresh.isLoading && !current.refresh.isLoading
}

/** 一次加载的结果 */
data class PagingEvent<T>(val loadType: LoadType, val loadStates: LoadStates, val items: List<T>)

/**
 * Receives each state change with both the old and the new states, so a listener can test
 * transitions such as refreshToComplete.
 */
fun interface LoadStatesListener {
    fun onLoadStatesChanged(previous: LoadStates, current: LoadStates)
}

/**
 * Suspending hook that runs for each successful refresh before the complete state is published.
 * The collector waits for each call in turn.
 */
interface HandleEventListener<T> {
    suspend fun handleEvent(rv: RecyclerView, event: PagingEvent<out T>)
}

/**
 * 按页从 load 取数据交给 onItems；加载前后通知状态，加载结果先交给每个事件监听（可延后完成状态）
 */
class PagingCollector<T>(
    private val scope: CoroutineScope,
    private val load: suspend (LoadType) -> List<T>,
    private val onItems: (LoadType, List<T>) -> Unit,
) {
    /**
     * While this is null, successful refreshes skip the event listeners but still reach onItems
     * and the state listeners.
     */
    var recyclerView: RecyclerView? = null

    /**
     * Starts as neither loading nor complete, and changes only through update.
     */
    var loadStates = LoadStates(LoadState(isLoading = false, isComplete = false))
        private set

    private val loadStatesListeners = ArrayList<LoadStatesListener>()
    /**
     * Uses a star type so that listeners of any element type can be registered; refresh casts each
     * one back to HandleEventListener<T>.
     */
    private val handleEventListeners = ArrayList<HandleEventListener<*>>()

    fun addLoadStatesListener(listener: LoadStatesListener) {
        loadStatesListeners += listener
    }

    fun removeLoadStatesListener(listener: LoadStatesListener) {
        loadStatesListeners -= listener
    }

    fun addHandleEventListener(listener: HandleEventListener<*>) {
        handleEventListeners += listener
    }

    fun removeHandleEventListener(listener: HandleEventListener<*>) {
        handleEventListeners -= listener
    }

    private fun update(states: LoadStates) {
        val previous = loadStates
        loadStates = states
        // Iterates over a copy, so a listener can add or remove listeners during notification
        // without disturbing this loop.
        loadStatesListeners.toList().forEach { it.onLoadStatesChanged(previous, states) }
    }

    fun refresh() {
        // Published before the coroutine starts, so listeners see loading while refresh is still
        // running on the caller's thread.
        update(LoadStates(LoadState(isLoading = true, isComplete = false)))
        scope.launch {
            val items = try {
                load(LoadType.REFRESH)
            } catch (e: Exception) {
                // A failed load leaves isComplete false and returns before onItems, which lets
                // listeners tell failure from success by that flag.
                update(LoadStates(LoadState(isLoading = false, isComplete = false)))
                return@launch
            }
            onItems(LoadType.REFRESH, items)
            val done = LoadStates(LoadState(isLoading = false, isComplete = true))
            // Listeners run one after another in registration order. Each receives the complete
            // state inside its event while loadStates still reads loading.
            recyclerView?.let { rv ->
                @Suppress("UNCHECKED_CAST")
                handleEventListeners.toList().forEach { (it as HandleEventListener<T>).handleEvent(rv, PagingEvent(LoadType.REFRESH, done, items)) }
            }
            // Published last, so a state listener that checks refreshToComplete fires only after
            // every event listener has returned.
            update(done)
        }
    }
}
