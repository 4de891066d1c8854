package com.lansadex.lib_base.adapter.binding

import android.annotation.SuppressLint
import androidx.viewbinding.ViewBinding

/** A [BindingRvAdapter] with one selected row: a tapped row becomes the selected one. */
abstract class BindingRvSelectAdapter<T, VB : ViewBinding> : BindingRvAdapter<T, VB>() {

    private var selected = -1

    init {
        // Selection rides on onClick2, so a later setOnClickListener2 replaces it and taps stop
        // selecting.
        setOnClickListener2 { _, position -> select(position) }
    }

    /**
     * Before any tap, selected is -1 and matches no row.
     */
    fun isSelected(position: Int) = position == selected

    @SuppressLint("NotifyDataSetChanged")
    private fun select(position: Int) {
        selected = position
        notifyDataSetChanged()
    }
}
