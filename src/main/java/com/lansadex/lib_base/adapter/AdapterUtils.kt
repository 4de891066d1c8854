/*
 * Builds adapters without a declared subclass: each function returns an anonymous subclass of a
 * base adapter whose abstract members forward to the caller's layout id, binding class or lambda.
 * The base classes still own the data list, the click listeners and, where they have one, the
 * empty view, so those are set on the returned adapter.
 */
package com.lansadex.lib_base.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.lansadex.lib_base.adapter.binding.BindingRvAdapter

/** Adapters made from a layout and a bind block. */
object AdapterUtils {

    /**
     * The block runs with the adapter as receiver, so it can read data or call the notify methods
     * directly.
     */
    fun <T> createRvAdapter(
        @LayoutRes layoutId: Int,
        bind: BaseRvAdapter<T>.(itemView: View, item: T, position: Int) -> Unit
    ): BaseRvAdapter<T> = object : BaseRvAdapter<T>() {
        override fun getLayoutId() = layoutId
        override fun onBind(itemView: View, item: T, position: Int) = bind(itemView, item, position)
    }

    /** The same, with the row's holder handed to the block. */
    @JvmName("createRvAdapterWithHolder")
    fun <T> createRvAdapter(
        @LayoutRes layoutId: Int,
        bind: (holder: BaseViewHolder, itemView: View, item: T, position: Int) -> Unit
    ): BaseRvAdapter<T> = object : BaseRvAdapter<T>() {
        override fun getLayoutId() = layoutId
        // Left empty on purpose: this form binds in onBindViewHolder, after super has wired the
        // click listeners and called this no-op, and data[position] there is the item super used.
        override fun onBind(itemView: View, item: T, position: Int) {}
        override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
            super.onBindViewHolder(holder, position)
            bind(holder, holder.itemView, data[position], position)
        }
    }

    fun <T> createMultiTypeRvAdapter(
        @LayoutRes layoutId: Int,
        bind: (itemView: View, item: T, position: Int) -> Unit
    ): BaseMultiTypeRvAdapter<T> = object : BaseMultiTypeRvAdapter<T>() {
        override fun getLayoutId() = layoutId
        override fun onBind(itemView: View, item: T, position: Int) = bind(itemView, item, position)
    }

    /**
     * Inline and reified so that VB::class.java is known here; the override calls the binding
     * class's static inflate(inflater, parent, false) by reflection, leaving the RecyclerView to
     * attach the row.
     */
    inline fun <T, reified VB : ViewBinding> createBindingAdapter(
        crossinline bind: (holder: BindingRvAdapter<T, VB>.BaseBindingHolder, item: T) -> Unit
    ): BindingRvAdapter<T, VB> = object : BindingRvAdapter<T, VB>() {
        override fun getItemBinding(parent: ViewGroup): ViewBinding =
            VB::class.java.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
                .invoke(null, LayoutInflater.from(parent.context), parent, false) as VB

        override fun onBind(holder: BaseBindingHolder, item: T) = bind(holder, item)
    }

    /**
     * count is fixed when the adapter is made; create gets each position from 0 to count - 1 and
     * should return a new fragment on every call. This form hosts the pages in the fragment's
     * child fragment manager.
     */
    fun createViewPagerAdapter(fragment: Fragment, count: Int, create: (position: Int) -> Fragment): FragmentStateAdapter =
        object : FragmentStateAdapter(fragment) {
            override fun getItemCount() = count
            override fun createFragment(position: Int) = create(position)
        }

    fun createViewPagerAdapter(activity: FragmentActivity, count: Int, create: (position: Int) -> Fragment): FragmentStateAdapter =
        object : FragmentStateAdapter(activity) {
            override fun getItemCount() = count
            override fun createFragment(position: Int) = create(position)
        }
}
