/*
 * Lists all avatars in a four-column grid on a full-screen page and opens the info screen when one
 * is tapped. initView sets the bar state, builds a binding adapter that loads each item's img_url
 * with Glide, attaches the grid, then asks the view model for all avatars and passes the result to
 * the adapter.
 */
package com.lansadex.module_meme_avatar.ui.avatar

import com.bumptech.glide.Glide
import com.lansadex.lib_base.adapter.AdapterUtils
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.recycler.goActivity
import com.lansadex.module_meme_avatar.databinding.ActivityAvatarMoreBinding
import com.lansadex.module_meme_avatar.databinding.ItemAvatarBinding
import com.lansadex.module_meme_avatar.model.db.AvatarEntity
import com.lansadex.module_meme_avatar.ui.MemeAndAvatarInfoActivity
import com.lansadex.module_meme_avatar.ui.MemeAndAvatarViewModel
import androidx.recyclerview.widget.GridLayoutManager

/**
 * 头像更多数据
 */
class AvatarMoreActivity :
    BaseActivity<MemeAndAvatarViewModel, ActivityAvatarMoreBinding>(
        ActivityAvatarMoreBinding::inflate,
        MemeAndAvatarViewModel::class.java
    ) {

    override fun initView() {
        changeBarState {
            copy(
                isDarkStatusBar = false,
                isFullScreen = true,
                isDarkNavigationBar = false
            )
        }
        setRootBarPadding()
        val adapter = AdapterUtils.createBindingAdapter<AvatarEntity, ItemAvatarBinding> { holder, item ->
            Glide.with(holder.context)
                .load(item.img_url)
                .into(holder.binding.itemImg)
        }.also { avatarAdapter ->
            avatarAdapter.setOnClickListener {
                // The click sends the tapped item's video_url, not its img_url, under the "url"
                // extra.
                goActivity(MemeAndAvatarInfoActivity::class.java) {
                    putExtra("url", it.video_url)
                }
            }
        }
        binding.rv.layoutManager = GridLayoutManager(this, 4)
        binding.rv.adapter = adapter
        // The adapter is attached before this request, so the list the callback delivers replaces
        // its data and shows at once.
        model.getAvatarAllData { adapter.setNewData(it) }
    }
}
