/*
 * Displays one OFFSET-sized block of a category's wallpapers in a three-column grid, using the
 * extras sent by WallpaperBase4Fragment. The title bar shows the sub-category label, while the
 * data is fetched by main category and sliced by block index. Tapping a wallpaper opens
 * WallpaperInfoActivity.
 */
package com.lansadex.module.wallpaper.base.base4

import androidx.recyclerview.widget.GridLayoutManager
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.module.wallpaper.WallpaperInfoActivity
import com.lansadex.module.wallpaper.WallpaperModel
import com.lansadex.module.wallpaper.base.base4.WallpaperBase4Fragment.Companion.OFFSET
import com.lansadex.module.wallpaper.databinding.ModuleWallpaperActivityWallpaperBase4MoreBinding

class WallpaperBase4MoreActivity :
    BaseActivity<WallpaperModel, ModuleWallpaperActivityWallpaperBase4MoreBinding>(
        ModuleWallpaperActivityWallpaperBase4MoreBinding::inflate,
        WallpaperModel::class.java
    ) {
    override fun initView() {
        setRootStatusBarPadding()
        val adapter = WallpaperBase4Adapter().apply {
            setOnClickListener {
                WallpaperInfoActivity.start(this@WallpaperBase4MoreActivity, it)
            }
        }
        binding.rv.layoutManager = GridLayoutManager(this, 3)
        binding.rv.adapter = adapter
        // Missing extras fall back to fixed defaults and block 0.
        val title = intent.getStringExtra("title") ?: "动漫"
        val classify = intent.getStringExtra("classify") ?: "热门"
        val pos = intent.getIntExtra("pos", 0)
        binding.titleBar.setTitle(classify)
        model.getDataByClassify(title) {
            // The end index is exclusive, so pos 2 gives indices 80 until 120, the block whose
            // first entry was the tapped cell.
            val subList = it.subList(pos * OFFSET, pos * OFFSET + OFFSET)
            adapter.setNewData(subList)
        }
    }
}
