/*
 * Shows each sticker as an image that Glide loads from an address built by appending the entity's
 * img value to DIYWallpaperActivity.STICKER_URL.
 */
package com.lansadex.module.wallpaper.diy.adapter

import android.view.View
import com.bumptech.glide.Glide
import com.lansadex.lib_base.adapter.BaseRvAdapter
import com.lansadex.module.wallpaper.R
import com.lansadex.module.wallpaper.databinding.ModuleWallpaperDiyItemStickerBinding
import com.lansadex.module.wallpaper.diy.activity.DIYWallpaperActivity
import com.lansadex.module.wallpaper.diy.data.StickerEntity

class StickerAdapter : BaseRvAdapter<StickerEntity>() {
    override fun getLayoutId(): Int = R.layout.module_wallpaper_diy_item_sticker

    override fun onBind(itemView: View, item: StickerEntity, position: Int) {
        val binding = ModuleWallpaperDiyItemStickerBinding.bind(itemView)

        // When a recycled view is rebound, Glide cancels the earlier request on the same ImageView
        // before starting the new one.
        Glide.with(itemView.context)
            .load(DIYWallpaperActivity.STICKER_URL + item.img)
            .into(binding.itemImage)
    }

}
