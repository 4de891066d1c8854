/*
 * Creates each row's binding through getItemBinding, by default by reflection on the VB the
 * subclass names, and fills it through onBind(holder, item), which by default calls the
 * three-argument onBind. Once an empty layout is set, it shows as one EMPTY row while data is
 * empty. A row bound while a click listener is registered passes its item and its click-time
 * position to that listener.
 */
package com.lansadex.lib_base.adapter.binding

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

/**
 * A list adapter whose rows are view bindings of [VB], filled by one of the [onBind] forms. While
 * it has no rows it can show an empty view.
 */
abstract class BindingRvAdapter<T, VB : ViewBinding> : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /** The holder of one row's binding. */
    inner class BaseBindingHolder(val binding: VB) : RecyclerView.ViewHolder(binding.root) {
        val context: Context get() = binding.root.context
    }

    private class EmptyHolder(parent: ViewGroup, @LayoutRes layoutId: Int) :
        RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(layoutId, parent, false))

    val data: MutableList<T> = mutableListOf()

    private var onClick: ((T) -> Unit)? = null
    private var onClick2: ((T, Int) -> Unit)? = null

    @LayoutRes
    private var emptyLayoutId = 0

    /**
     * The position is read from the holder at bind time.
     */
    open fun onBind(holder: BaseBindingHolder, item: T) = onBind(holder.binding, item, holder.bindingAdapterPosition)

    open fun onBind(binding: VB, item: T, position: Int) {}

    /** Inflates the row binding: by default the [VB] the subclass names. */
    open fun getItemBinding(parent: ViewGroup): ViewBinding {
        // Walks up from the runtime class to the class that extends BindingRvAdapter with type
        // arguments and takes the second one: for class A : BindingRvAdapter<String,
        // ItemTagBinding>(), it calls ItemTagBinding.inflate(inflater, parent, false). VB must be
        // a concrete class at that point, since a type variable in its place fails the cast.
        var type: Class<*>? = javaClass
        while (type != null) {
            val generic = type.genericSuperclass
            if (generic is ParameterizedType && generic.rawType == BindingRvAdapter::class.java) {
                val binding = generic.actualTypeArguments[1] as Class<*>
                return binding.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
                    .invoke(null, LayoutInflater.from(parent.context), parent, false) as ViewBinding
            }
            type = type.superclass
        }
        // Reached when no ancestor gives BindingRvAdapter type arguments.
        error("${javaClass.name} names no binding class")
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setNewData(list: List<T>?) {
        // Copied before the clear, so passing data itself keeps its rows.
        val rows = list?.toList().orEmpty()
        data.clear()
        data.addAll(rows)
        notifyDataSetChanged()
    }

    fun setOnClickListener(listener: (T) -> Unit) {
        onClick = listener
    }

    fun setOnClickListener2(listener: (T, Int) -> Unit) {
        onClick2 = listener
    }

    fun setEmptyView(@LayoutRes layoutId: Int) {
        emptyLayoutId = layoutId
    }

    private fun showsEmpty() = data.isEmpty() && emptyLayoutId != 0

    override fun getItemCount() = if (showsEmpty()) 1 else data.size

    override fun getItemViewType(position: Int) = if (showsEmpty()) EMPTY else ROW

    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == EMPTY) EmptyHolder(parent, emptyLayoutId)
        else BaseBindingHolder(getItemBinding(parent) as VB)

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The empty row has no item to bind.
        if (holder !is BindingRvAdapter<*, *>.BaseBindingHolder) return
        // The cast is unchecked; row holders come from onCreateViewHolder, which builds them from
        // getItemBinding.
        holder as BindingRvAdapter<T, VB>.BaseBindingHolder
        val item = data[position]
        if (onClick != null || onClick2 != null) {
            holder.itemView.setOnClickListener {
                onClick?.invoke(item)
                onClick2?.invoke(item, holder.bindingAdapterPosition)
            }
        }
        onBind(holder, item)
    }

    private companion object {
        const val ROW = 0
        const val EMPTY = 1
    }
}
