/*
 * Adds an empty view to the plain list adapter: while data is empty and an empty layout is set, it
 * reports one row of type EMPTY inflated from that layout.
 */
package com.lansadex.lib_base.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes

/** A [BaseRvAdapter] that shows an empty view while it has no rows. */
abstract class BaseMultiTypeRvAdapter<T> : BaseRvAdapter<T>() {

    @LayoutRes
    private var emptyLayoutId = 0

    fun setEmptyView(@LayoutRes layoutId: Int) {
        emptyLayoutId = layoutId
    }

    /**
     * A layout id of 0 means none is set, so an empty list then shows no rows at all.
     */
    private fun showsEmpty() = data.isEmpty() && emptyLayoutId != 0

    override fun getItemCount() = if (showsEmpty()) 1 else data.size

    override fun getItemViewType(position: Int) = if (showsEmpty()) EMPTY else ROW

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        if (viewType == EMPTY) BaseViewHolder(LayoutInflater.from(parent.context).inflate(emptyLayoutId, parent, false))
        else super.onCreateViewHolder(parent, viewType)

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // The empty row has no item, so it skips super, which would read data[0] from an empty
        // list.
        if (holder.itemViewType == ROW) super.onBindViewHolder(holder, position)
    }

    private companion object {
        const val ROW = 0
        const val EMPTY = 1
    }
}
