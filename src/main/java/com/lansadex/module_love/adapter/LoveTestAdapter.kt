/*
 * Binds each LoveTestData to a card showing its title, date, a Glide-loaded image and a viewer
 * count.
 */
package com.lansadex.module_love.adapter

import android.view.View
import com.bumptech.glide.Glide
import com.lansadex.lib_base.adapter.BaseRvAdapter
import com.lansadex.lib_base.utils.MMKVUtils
import com.lansadex.module_love.R
import com.lansadex.module_love.databinding.ItemCaseBinding
import com.lansadex.module_love.utils.LiaoBaRepository

class LoveTestAdapter: BaseRvAdapter<LiaoBaRepository.LoveTestData>() {

    override fun getLayoutId() = R.layout.item_case

    override fun onBind(itemView: View, item: LiaoBaRepository.LoveTestData, pos: Int) {
        val binding = ItemCaseBinding.bind(itemView)
        binding.itemTitle.text = item.title
        binding.itemDate.text = item.date
        Glide.with(itemView.context).load(item.img).into(binding.itemImg)
        // The count is stored in MMKV under the item title, and -1 marks that none is stored. The
        // first bind draws a random 8000–15000 and saves it, and later binds reuse it. Items with
        // the same title share one count.
        var times = MMKVUtils.get(item.title, -1)
        if(times == -1) {
            times = (8000..15000).random()
            MMKVUtils.save(item.title, times)
        }
        binding.itemTimes.text = "${times}人观看"
    }

}
