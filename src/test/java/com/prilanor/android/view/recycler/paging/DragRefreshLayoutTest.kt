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

    @Test
    fun pullingPastTheHeaderRefreshesAndTheHeaderReturnsWhenDone() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val layout = DragRefreshLayout(activity)
        val adapter = object : ListAdapter<String, RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(TextView(parent.context)) {}
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                (holder.itemView as TextView).text = items[position]
            }
        }
        val page = CompletableDeferred<List<String>>()
        adapter.pagingCollector = PagingCollector(CoroutineScope(Dispatchers.Unconfined), { page.await() }) { _, items ->
            adapter.items.clear()
            adapter.items.addAll(items)
        }
        layout.originView.layoutManager = LinearLayoutManager(activity)
        layout.originView.adapter = adapter
        layout.setAdapter(adapter)
        activity.setContentView(layout)
        layout.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        layout.layout(0, 0, 400, 800)
        val header = layout.headerLayout.height
        assertTrue(header > 0)

        fun event(action: Int, y: Float) = MotionEvent.obtain(0, 0, action, 200f, y, 0)
        layout.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, 100f))
        layout.dispatchTouchEvent(event(MotionEvent.ACTION_MOVE, 150f))
        layout.dispatchTouchEvent(event(MotionEvent.ACTION_MOVE, 100f + 2 * header + 40))
        assertEquals(State.ReleaseToRefresh, layout.state)
        layout.dispatchTouchEvent(event(MotionEvent.ACTION_UP, 100f + 2 * header + 40))
        assertEquals(State.Refreshing, layout.state)
        assertTrue(adapter.pagingCollector!!.loadStates.refresh.isLoading)

        page.complete(listOf("a", "b"))
        val deadline = System.currentTimeMillis() + 5000
        while (layout.state != State.Reset && System.currentTimeMillis() < deadline) Thread.sleep(20)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(State.Reset, layout.state)
        assertEquals(0, layout.headerOffset)
        assertEquals(listOf("a", "b"), adapter.items)
    }
}
