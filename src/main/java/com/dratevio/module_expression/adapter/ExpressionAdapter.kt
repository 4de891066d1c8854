/*
 * Binds each image URL string to a list cell, handing it to the image view's load call, and opens
 * the detail screen for that URL when the cell is tapped.
 */
package com.dratevio.module_expression.adapter

import com.dratevio.module_expression.databinding.ExpressionItemBinding
import com.dratevio.module_expression.ui.activity.ExpressionInfoActivity
import com.lansadex.lib_base.adapter.binding.BindingRvAdapter
import com.lansadex.lib_base.recycler.goActivity
import com.lansadex.lib_base.recycler.load

class ExpressionAdapter : BindingRvAdapter<String, ExpressionItemBinding>() {
    override fun onBind(binding: ExpressionItemBinding, item: String, position: Int) {
        binding.ivImg.load(item)
        binding.root.setOnClickListener {
            // The tapped view's context starts the activity, and the URL travels under
            // ExpressionInfoActivity.URL, the key its initView reads back.
            it.context.goActivity(ExpressionInfoActivity::class.java) {
                putExtra(ExpressionInfoActivity.URL, item)
            }
        }
    }


}
