/*
 * Fills item_wallpaper_base1 rows for WallpaperEntity lists shown in the base1 screens. Each bind
 * sets a random download count and asks WallpaperUtils.getImageUrl for the thumbnail URL, which
 * Glide then loads into the row.
 */
package com.lansadex.module.wallpaper.base.base1

import android.view.View
import com.bumptech.glide.Glide
import com.lansadex.lib_base.adapter.BaseRvAdapter
import com.lansadex.lib_base.recycler.decrypt
import com.lansadex.module.wallpaper.R
import com.lansadex.module.wallpaper.WallpaperUtils
import com.lansadex.module.wallpaper.databinding.ItemWallpaperBase1Binding
import com.lansadex.module.wallpaper.local.WallpaperEntity

/**
 * 壁纸列表适配器
 */
class WallpaperBase1Adapter : BaseRvAdapter<WallpaperEntity>() {
    override fun getLayoutId(): Int = R.layout.item_wallpaper_base1

    override fun onBind(itemView: View, item: WallpaperEntity, position: Int) {
        val binding = ItemWallpaperBase1Binding.bind(itemView)
        // A number from 2500 to 4000 inclusive is drawn again whenever the row is rebound.
        binding.tvDownloadNumber.text = "${(2500..4000).random()}下载"
        // A null thumbUrl makes !! throw. After decrypt, backslashes are turned into slashes
        // before the lookup.
        WallpaperUtils.getImageUrl(item.thumbUrl!!.decrypt().replace("\\", "/")) {
            Glide.with(itemView).load(it).into(binding.ivWallpaper)
        }
    }
}
