/*
 * Checks pull-to-refresh on a DragRefreshLayout wrapping a RecyclerView whose adapter loads pages
 * through a PagingCollector. A pull of more than twice the header height puts the layout in
 * ReleaseToRefresh. Releasing starts a load, and the state holds at Refreshing until the load's
 * deferred completes or fails. Then the layout returns to Reset with the header offset back at 0.
 * The adapter's item list is replaced with each loaded page.
 */
package com.prilanor.android.view.recycler.paging

import android.app.Activity
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.prilanor.android.view.draglib.State
import com.prilanor.android.view.recycler.list.ListAdapter
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class DragRefreshLayoutTest {

    /**
     * Binds each row's TextView to the string at its position in the adapter's items.
     */
    private val adapter = object : ListAdapter<String, RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(TextView(parent.context)) {}
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder.itemView as TextView).text = items[position]
        }
    }

    private fun layoutLoading(load: suspend () -> List<String>): DragRefreshLayout {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val layout = DragRefreshLayout(activity)
        // The Unconfined scope runs the load on the calling thread up to its first suspension, so
        // completing the test's deferred resumes it right away; the callback replaces all items
        // with the new page.
        adapter.pagingCollector = PagingCollector(CoroutineScope(Dispatchers.Unconfined), { load() }) { _, items ->
            adapter.items.clear()
            adapter.items.addAll(items)
        }
        layout.originView.layoutManager = LinearLayoutManager(activity)
        layout.originView.adapter = adapter
        layout.setAdapter(adapter)
        activity.setContentView(layout)
        layout.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        layout.layout(0, 0, 400, 800)
        // The pull distances below are worked out from the header height, so a zero height would
        // make them meaningless.
        assertTrue(layout.headerLayout.height > 0)
        return layout
    }

    private fun pull(layout: DragRefreshLayout) {
        val header = layout.headerLayout.height
        fun event(action: Int, y: Float) = MotionEvent.obtain(0, 0, action, 200f, y, 0)
        layout.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, 100f))
        layout.dispatchTouchEvent(event(MotionEvent.ACTION_MOVE, 150f))
        // The finger ends 2 * header + 40 below the down point, past the distance that arms a
        // refresh.
        layout.dispatchTouchEvent(event(MotionEvent.ACTION_MOVE, 100f + 2 * header + 40))
        assertEquals(State.ReleaseToRefresh, layout.state)
        layout.dispatchTouchEvent(event(MotionEvent.ACTION_UP, 100f + 2 * header + 40))
    }

    private fun awaitReset(layout: DragRefreshLayout) {
        val deadline = System.currentTimeMillis() + 5000
        // Polls in real time for up to 5 seconds because the load completes outside the looper.
        while (layout.state != State.Reset && System.currentTimeMillis() < deadline) Thread.sleep(20)
        // Then the main looper runs for a second so the header's return animation finishes before
        // the offset is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(State.Reset, layout.state)
        assertEquals(0, layout.headerOffset)
    }

    @Test
    fun pullingPastTheHeaderRefreshesAndTheHeaderReturnsWhenDone() {
        val page = CompletableDeferred<List<String>>()
        val layout = layoutLoading { page.await() }
        pull(layout)
        // The deferred is not yet complete, so the load stays in progress and the layout stays at
        // Refreshing.
        assertEquals(State.Refreshing, layout.state)
        assertTrue(adapter.pagingCollector!!.loadStates.refresh.isLoading)

        page.complete(listOf("a", "b"))
        awaitReset(layout)
        assertEquals(listOf("a", "b"), adapter.items)
    }

    @Test
    fun aFailedLoadEndsTheRefreshAndALaterPullLoadsAgain() {
        val pages = listOf(CompletableDeferred<List<String>>(), CompletableDeferred())
        var loads = 0
        // Each load takes the next deferred by the loads counter, so the first pull gets the
        // failing page and the second pull the good one.
        val layout = layoutLoading { pages[loads++].await() }
        pull(layout)
        pages[0].completeExceptionally(IllegalStateException("offline"))
        // A failed load must still bring the layout back to Reset, otherwise the next pull could
        // not start a refresh.
        awaitReset(layout)
        pull(layout)
        pages[1].complete(listOf("c"))
        awaitReset(layout)
        assertEquals(listOf("c"), adapter.items)
    }
}
