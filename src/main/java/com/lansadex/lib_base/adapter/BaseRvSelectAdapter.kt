/*
 * Tracks one selected index over the plain list adapter.
 */
package com.lansadex.lib_base.adapter

import android.annotation.SuppressLint

/** A [BaseRvAdapter] with one selected row (none at -1). */
abstract class BaseRvSelectAdapter<T> : BaseRvAdapter<T>() {

    private var selected = -1

    /**
     * Matches by equality, so equal duplicates all read as selected; an index out of range, such
     * as -1, selects none.
     */
    fun isSelected(item: T) = selected in data.indices && data[selected] == item

    @SuppressLint("NotifyDataSetChanged")
    fun setSelectItem(position: Int) {
        selected = position
        notifyDataSetChanged()
    }
}
