/*
 * Does the same binding as ExpressionAdapter but against the GIF item layout, so a tapped cell
 * opens the same detail screen.
 */
package com.dratevio.module_expression.adapter

import com.dratevio.module_expression.databinding.ExpressionItemGifBinding
import com.dratevio.module_expression.ui.activity.ExpressionInfoActivity
import com.lansadex.lib_base.adapter.binding.BindingRvAdapter
import com.lansadex.lib_base.recycler.goActivity
import com.lansadex.lib_base.recycler.load

class GifAdapter : BindingRvAdapter<String, ExpressionItemGifBinding>() {

    override fun onBind(binding: ExpressionItemGifBinding, item: String, position: Int) {
        binding.ivImg.load(item)
        binding.root.setOnClickListener {
            // The URL goes under ExpressionInfoActivity.URL, so the detail screen treats GIF and
            // still items alike.
            it.context.goActivity(ExpressionInfoActivity::class.java) {
                putExtra(ExpressionInfoActivity.URL, item)
            }
        }
    }

}
