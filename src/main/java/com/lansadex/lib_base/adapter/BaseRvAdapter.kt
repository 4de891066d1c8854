/*
 * Keeps the rows in data and leaves the row layout and its filling to the subclass; a row bound
 * while a click listener is registered gets a handler that passes its item to both listeners.
 */
package com.lansadex.lib_base.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/** A list adapter over [data], each row inflated from [getLayoutId] and filled by [onBind]. */
abstract class BaseRvAdapter<T> : RecyclerView.Adapter<BaseViewHolder>() {

    val data: MutableList<T> = mutableListOf()

    private var onClick: ((T) -> Unit)? = null
    private var onClick2: ((T, Int) -> Unit)? = null

    abstract fun getLayoutId(): Int

    abstract fun onBind(itemView: View, item: T, position: Int)

    /** Shows [list] in place of the current rows; null shows none. */
    @SuppressLint("NotifyDataSetChanged")
    fun setNewData(list: List<T>?) {
        // Copied first, so passing data itself does not end up empty after the clear.
        val rows = list?.toList().orEmpty()
        data.clear()
        data.addAll(rows)
        notifyDataSetChanged()
    }

    fun addData(list: List<T>) {
        val start = data.size
        data.addAll(list)
        // Announces only the new range: 5 rows plus 3 gives notifyItemRangeInserted(5, 3).
        notifyItemRangeInserted(start, list.size)
    }

    fun setOnClickListener(listener: (T) -> Unit) {
        onClick = listener
    }

    fun setOnClickListener2(listener: (T, Int) -> Unit) {
        onClick2 = listener
    }

    override fun getItemCount() = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        BaseViewHolder(LayoutInflater.from(parent.context).inflate(getLayoutId(), parent, false))

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val item = data[position]
        if (onClick != null || onClick2 != null) {
            // The handler reads the listener fields at click time. The item is the one captured at
            // bind, but the position is read at click, so it follows moves and is -1 once the row
            // is gone.
            holder.itemView.setOnClickListener {
                onClick?.invoke(item)
                onClick2?.invoke(item, holder.bindingAdapterPosition)
            }
        }
        onBind(holder.itemView, item, position)
    }
}
