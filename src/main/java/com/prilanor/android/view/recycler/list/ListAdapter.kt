/*
 * Base RecyclerView adapter backed by the items list, passing the RecyclerView it is attached to
 * on to an optional paging collector.
 */
package com.prilanor.android.view.recycler.list

import androidx.recyclerview.widget.RecyclerView
import com.prilanor.android.view.recycler.paging.PagingCollector

/** 列表适配器；数据分页加载时由 pagingCollector 提供 */
abstract class ListAdapter<T, VH : RecyclerView.ViewHolder> : RecyclerView.Adapter<VH>() {

    var pagingCollector: PagingCollector<T>? = null
        set(value) {
            field = value
            // Covers a collector assigned after attachment; assigning null leaves the old
            // collector unchanged.
            value?.recyclerView = recyclerView
        }

    private var recyclerView: RecyclerView? = null

    val items = ArrayList<T>()

    override fun getItemCount(): Int = items.size

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
        // Covers a collector assigned before attachment, so the collector gets the view in either
        // order.
        pagingCollector?.recyclerView = recyclerView
    }
}
