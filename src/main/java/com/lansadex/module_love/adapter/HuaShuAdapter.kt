/*
 * Shows each string item as a title above a three-column grid of tags. The item's position in the
 * data picks one of four HuaShuUtil title lists. Each tag is paired with that position so
 * HuaShuTextAdapter can find the matching content.
 */
package com.lansadex.module_love.adapter

import android.util.Log
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.lansadex.lib_base.adapter.BaseRvAdapter
import com.lansadex.module_love.HuaShuUtil
import com.lansadex.module_love.R
import com.lansadex.module_love.databinding.ItemHuashuBinding

class HuaShuAdapter: BaseRvAdapter<String>() {

    override fun getLayoutId() = R.layout.item_huashu

    override fun onBind(itemView: View, item: String, pos: Int) {
        val binding = ItemHuashuBinding.bind(itemView)
        Log.e("test==", item)
        Log.e("test==", data.size.toString())
        binding.title.text = item
        // indexOf returns the first equal entry, so duplicate titles share an index. Any position
        // above 3 reaches the throw below.
        val itemPos = data.indexOf(item)
        val textAdapter = HuaShuTextAdapter(item)
        binding.rv.layoutManager = GridLayoutManager(itemView.context, 3)
        binding.rv.adapter = textAdapter
        // For example, the item at index 2 yields titles3 entries paired as (2, entry).
        val list = when(itemPos) {
            0 -> HuaShuUtil.titles1.map { Pair(itemPos, it) }
            1 -> HuaShuUtil.titles2.map { Pair(itemPos, it) }
            2 -> HuaShuUtil.titles3.map { Pair(itemPos, it) }
            3 -> HuaShuUtil.titles4.map { Pair(itemPos, it) }
            else -> throw IllegalStateException("不可到达")
        }
        textAdapter.setNewData(list)
    }
}
