/*
 * Binds each image URL string to a grid cell and, on tap, opens MemeAndAvatarInfoActivity with a
 * fixed title and that URL as the "title" and "url" extras.
 */
package com.lansadex.module_meme_avatar.ui.meme

import com.lansadex.lib_base.adapter.binding.BindingRvAdapter
import com.lansadex.lib_base.recycler.goActivity
import com.lansadex.lib_base.recycler.load
import com.lansadex.module_meme_avatar.databinding.ItemAvatarBinding
import com.lansadex.module_meme_avatar.ui.MemeAndAvatarInfoActivity

class MemeAdapter : BindingRvAdapter<String, ItemAvatarBinding>() {

    override fun onBind(binding: ItemAvatarBinding, item: String, position: Int) {
        binding.itemImg.load(item)
        // The listener is set again on every bind, so a tap always sends the URL currently bound
        // to this row.
        binding.root.setOnClickListener {
            it.context.goActivity(MemeAndAvatarInfoActivity::class.java) {
                putExtra("title", "表情包")
                putExtra("url", item)
            }
        }
    }
}
