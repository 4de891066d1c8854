/*
 * Binds case entries into item_case2 rows, each with a home image chosen by position modulo four,
 * the title, the date and a view count per title.
 */
package com.lansadex.module_love.adapter

import android.view.View
import com.lansadex.lib_base.adapter.BaseRvAdapter
import com.lansadex.lib_base.utils.MMKVUtils
import com.lansadex.module_love.ModuleConstants
import com.lansadex.module_love.R
import com.lansadex.module_love.databinding.ItemCase2Binding
import com.lansadex.module_love.utils.LiaoBaRepository

class CaseAdapter2 : BaseRvAdapter<LiaoBaRepository.CaseData>() {
    override fun getLayoutId() = R.layout.item_case2

    override fun onBind(itemView: View, item: LiaoBaRepository.CaseData, pos: Int) {

        ItemCase2Binding.bind(itemView).apply {
            itemImg.setImageResource(ModuleConstants.homeImg[pos % ModuleConstants.homeImg.size])
            itemTitle.text = item.title
            itemDate.text = item.date

            // This reads the stored count for the title, or draws one from 8000 to 15000 and saves
            // it. Scrolling away and back then shows the same number instead of a new random one.
            var times = MMKVUtils.get(item.title, -1)
            if (times == -1) {
                times = (8000..15000).random()
                MMKVUtils.save(item.title, times)
            }

            itemTimes.text = "${times}人观看"
        }
    }
}
