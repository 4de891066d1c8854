/*
 * Binds static WallpaperEntity items to item_wallpaper rows. It uses the same random count and
 * thumbnail steps as the live wallpaper adapter, differing only in the entity type.
 */
package com.lansadex.module.wallpaper.adapter

import android.view.View
import com.bumptech.glide.Glide
import com.lansadex.lib_base.adapter.BaseRvAdapter
import com.lansadex.lib_base.recycler.decrypt
import com.lansadex.module.wallpaper.R
import com.lansadex.module.wallpaper.WallpaperUtils
import com.lansadex.module.wallpaper.databinding.ItemWallpaperBinding
import com.lansadex.module.wallpaper.local.WallpaperEntity

class StaticWallpaperAdapter : BaseRvAdapter<WallpaperEntity>() {
    override fun getLayoutId(): Int = R.layout.item_wallpaper

    override fun onBind(itemView: View, item: WallpaperEntity, position: Int) {
        val binding = ItemWallpaperBinding.bind(itemView)
        // The count is drawn from 2500..4000 on each bind, not stored with the item.
        binding.tvDownloadNumber.text = "${(2500..4000).random()}下载"
        // Glide loads inside the callback, so the image appears only after getImageUrl answers.
        WallpaperUtils.getImageUrl(item.thumbUrl!!.decrypt().replace("\\", "/")) {
            Glide.with(itemView).load(it).into(binding.ivWallpaper)
        }
    }
}
