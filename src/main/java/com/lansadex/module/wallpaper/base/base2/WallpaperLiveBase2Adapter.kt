/*
 * Binds live wallpaper entries to image cells. Each thumbnail path is decrypted, its backslashes
 * become forward slashes, and it is passed to WallpaperUtils.getImageUrl. Glide loads the
 * callback's result into the cell.
 */
package com.lansadex.module.wallpaper.base.base2

import android.view.View
import com.bumptech.glide.Glide
import com.lansadex.lib_base.adapter.BaseRvAdapter
import com.lansadex.lib_base.recycler.decrypt
import com.lansadex.module.wallpaper.R
import com.lansadex.module.wallpaper.WallpaperUtils
import com.lansadex.module.wallpaper.databinding.ItemWallpaperBase2Binding
import com.lansadex.module.wallpaper.local.WallpaperLiveEntity

class WallpaperLiveBase2Adapter : BaseRvAdapter<WallpaperLiveEntity>() {
    override fun getLayoutId(): Int {
        return R.layout.item_wallpaper_base2
    }

    override fun onBind(itemView: View, item: WallpaperLiveEntity, position: Int) {
        val binding = ItemWallpaperBase2Binding.bind(itemView)
        // thumbUrl must be non-null, because the !! throws during binding otherwise.
        WallpaperUtils.getImageUrl(
            item.thumbUrl!!.decrypt().replace("\\", "/")
        ) {
            Glide.with(itemView).load(it).into(binding.itemImg)
        }
    }
}
