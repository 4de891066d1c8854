/*
 * Binds live wallpaper entities to item_wallpaper rows. Each row shows a random download count and
 * its thumbnail. Glide loads the thumbnail once WallpaperUtils.getImageUrl hands back a URL built
 * from the entity's decrypted path.
 */
package com.lansadex.module.wallpaper.adapter

import android.view.View
import com.bumptech.glide.Glide
import com.lansadex.lib_base.adapter.BaseRvAdapter
import com.lansadex.lib_base.recycler.decrypt
import com.lansadex.module.wallpaper.R
import com.lansadex.module.wallpaper.WallpaperUtils
import com.lansadex.module.wallpaper.databinding.ItemWallpaperBinding
import com.lansadex.module.wallpaper.local.WallpaperLiveEntity

/**
 * 动态壁纸列表适配器
 */
class DynamicWallpaperAdapter : BaseRvAdapter<WallpaperLiveEntity>() {
    override fun getLayoutId(): Int = R.layout.item_wallpaper

    override fun onBind(itemView: View, item: WallpaperLiveEntity, position: Int) {
        val binding = ItemWallpaperBinding.bind(itemView)
        // A new value from 2500 to 4000 inclusive is drawn on every bind, so the count changes
        // when a row is rebound.
        binding.tvDownloadNumber.text = "${(2500..4000).random()}下载"
        // thumbUrl must be non-null, or !! throws. After decrypt, backslashes become forward
        // slashes, so a\b.jpg becomes a/b.jpg.
        WallpaperUtils.getImageUrl(item.thumbUrl!!.decrypt().replace("\\", "/")) {
            Glide.with(itemView).load(it).into(binding.ivWallpaper)
        }
    }
}
