/*
 * Fills each list cell with a wallpaper thumbnail. The stored thumbUrl is decrypted and its
 * backslashes turned into forward slashes. WallpaperUtils.getImageUrl then supplies the value that
 * Glide loads into the cell's image.
 */
package com.lansadex.module.wallpaper.base.base2

import android.view.View
import com.bumptech.glide.Glide
import com.lansadex.lib_base.adapter.BaseRvAdapter
import com.lansadex.lib_base.recycler.decrypt
import com.lansadex.module.wallpaper.R
import com.lansadex.module.wallpaper.WallpaperUtils
import com.lansadex.module.wallpaper.databinding.ItemWallpaperBase2Binding
import com.lansadex.module.wallpaper.local.WallpaperEntity

class WallpaperBase2Adapter : BaseRvAdapter<WallpaperEntity>() {
    override fun onBind(itemView: View, item: WallpaperEntity, position: Int) {
        val binding: ItemWallpaperBase2Binding = ItemWallpaperBase2Binding.bind(itemView)
        // thumbUrl must not be null here; a null value throws on this line.
        WallpaperUtils.getImageUrl(item.thumbUrl!!.decrypt().replace("\\", "/")) {
            Glide.with(itemView).load(it).into(binding.itemImg)
        }
    }

    override fun getLayoutId() = R.layout.item_wallpaper_base2
}
