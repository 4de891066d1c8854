/*
 * Binds case entries into love_item_case3 rows, each showing a cycled image, the title, and a view
 * count that is generated once per title and kept in MMKVUtils.
 */
package com.lansadex.module_love.adapter

import android.view.View
import com.lansadex.lib_base.adapter.BaseRvAdapter
import com.lansadex.lib_base.utils.MMKVUtils
import com.lansadex.module_love.ModuleConstants
import com.lansadex.module_love.R
import com.lansadex.module_love.databinding.LoveItemCase3Binding
import com.lansadex.module_love.utils.LiaoBaRepository

class CaseAdapter : BaseRvAdapter<LiaoBaRepository.CaseData>() {
    override fun getLayoutId() = R.layout.love_item_case3

    override fun onBind(itemView: View, item: LiaoBaRepository.CaseData, pos: Int) {

        LoveItemCase3Binding.bind(itemView).apply {
            itemImg.setImageResource(ModuleConstants.normalImg[pos % ModuleConstants.normalImg.size])
            itemTitle.text = item.title

            // The count is keyed by title, with -1 meaning unset. Entries with equal titles share
            // one count, and so do rows in CaseAdapter2, which uses the same keys. The random draw
            // is inclusive, from 8000 to 15000.
            var times = MMKVUtils.get(item.title, -1)
            if (times == -1) {
                times = (8000..15000).random()
                MMKVUtils.save(item.title, times)
            }

            itemTimes.text = "${times}人阅读"
        }
    }
}
