/*
 * Binds wallpaper entities into a fixed item layout, where each bind shows a download count and
 * loads the thumbnail through WallpaperUtils and Glide.
 */
package com.lansadex.module.wallpaper.base.base4

import android.view.View
import com.bumptech.glide.Glide
import com.lansadex.lib_base.adapter.BaseRvAdapter
import com.lansadex.lib_base.recycler.decrypt
import com.lansadex.module.wallpaper.R
import com.lansadex.module.wallpaper.WallpaperUtils
import com.lansadex.module.wallpaper.databinding.ModuleWallpaperBase4ItemWallpaperBinding
import com.lansadex.module.wallpaper.local.WallpaperEntity

class WallpaperBase4Adapter : BaseRvAdapter<WallpaperEntity>() {

    override fun onBind(itemView: View, item: WallpaperEntity, position: Int) {
        val binding = ModuleWallpaperBase4ItemWallpaperBinding.bind(itemView)
        binding.apply {
            // A new random count from 2500 to 4000 is drawn on every bind.
            tvDownloadNumber.text = "${(2500..4000).random()}下载"
            // A null thumbUrl throws; Glide is given itemView rather than a fragment context.
            WallpaperUtils.getImageUrl(item.thumbUrl!!.decrypt().replace("\\", "/")) {
                Glide.with(itemView).load(it).into(itemImg)
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.module_wallpaper_base4_item_wallpaper
}
