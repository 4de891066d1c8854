/*
 * Binds each AvatarEntity in a recycler list: the item image loads img_url, and tapping the row
 * opens MemeAndAvatarInfoActivity with a fixed title and the entity's video_url.
 */
package com.lansadex.module_meme_avatar.ui.avatar

import com.lansadex.lib_base.adapter.binding.BindingRvAdapter
import com.lansadex.lib_base.recycler.goActivity
import com.lansadex.lib_base.recycler.load
import com.lansadex.module_meme_avatar.databinding.ItemAvatarBinding
import com.lansadex.module_meme_avatar.model.db.AvatarEntity
import com.lansadex.module_meme_avatar.ui.MemeAndAvatarInfoActivity

class AvatarAdapter : BindingRvAdapter<AvatarEntity, ItemAvatarBinding>() {
    override fun onBind(binding: ItemAvatarBinding, item: AvatarEntity, position: Int) {
        binding.itemImg.load(item.img_url)
        binding.root.setOnClickListener {
            // The context comes from the clicked view, so the adapter needs no reference to its
            // host screen.
            it.context.goActivity(MemeAndAvatarInfoActivity::class.java) {
                putExtra("title", "头像")
                putExtra("url", item.video_url)
            }
        }
    }
}
