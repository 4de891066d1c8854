/*
 * Shows each (group index, label) pair as a tag. A click opens EssayActivity with the parent
 * title, the label and the matching text.
 */
package com.lansadex.module_love.adapter

import android.content.Intent
import android.view.View
import com.lansadex.lib_base.adapter.BaseRvAdapter
import com.lansadex.module_love.HuaShuUtil
import com.lansadex.module_love.R
import com.lansadex.module_love.databinding.ItemTagBinding
import com.lansadex.module_love.ui.common.EssayActivity

class HuaShuTextAdapter(
    private val title: String
) : BaseRvAdapter<Pair<Int, String>>() {
    override fun getLayoutId() = R.layout.item_tag

    override fun onBind(itemView: View, item: Pair<Int, String>, pos: Int) {
        val binding = ItemTagBinding.bind(itemView)
        binding.root.text = item.second
        binding.root.setOnClickListener {
            // This pos shadows the bind argument. It is the position of the first equal pair in
            // this adapter's data, read at click time.
            val pos = data.indexOf(item)
            val context = itemView.context
            val intent = Intent(itemView.context, EssayActivity::class.java)
            intent.putExtra("title", title)
            intent.putExtra("label", item.second)
            // item.first picks one of the four content lists and pos picks its entry. For example,
            // (1, label) at position 4 reads content2[4]. Each content list needs at least as many
            // entries as its titles list, or indexing throws.
            val content = listOf(
                HuaShuUtil.content1,
                HuaShuUtil.content2,
                HuaShuUtil.content3,
                HuaShuUtil.content4
            )[item.first][pos]
            intent.putExtra("content", content)
            context.startActivity(intent)
        }
    }
}
