/*
 * Shows a three-column grid of wallpapers for the category named by the static_title extra. The
 * activity loads that category through WallpaperModel.getDataByClassify. It then shows one third
 * of the result, chosen by matching the more_type extra against WallpaperBase1Page.moreType,
 * capped at 60 items. Tapping an item opens WallpaperInfoActivity.
 */
package com.lansadex.module.wallpaper.base.base1

import androidx.recyclerview.widget.GridLayoutManager
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.module.wallpaper.WallpaperInfoActivity
import com.lansadex.module.wallpaper.WallpaperModel
import com.lansadex.module.wallpaper.databinding.ActivityWallpaperBase1MoreBinding
import com.lansadex.module.wallpaper.local.WallpaperEntity

/**
 * base1风格的壁纸更多界面
 */
class WallpaperBase1MoreActivity :
    BaseActivity<WallpaperModel, ActivityWallpaperBase1MoreBinding>(
        ActivityWallpaperBase1MoreBinding::inflate,
        WallpaperModel::class.java
    ) {
    companion object {
        /**
         * Intent extra key whose value should equal one entry of WallpaperBase1Page.moreType.
         */
        const val MORE_TYPE: String = "more_type"
    }

    private lateinit var wallpapers: List<WallpaperEntity>
    private val wallpaperAdapter by lazy { WallpaperBase1Adapter() }
    /**
     * When the extra is missing this stays empty and matches no branch below, so the grid gets no
     * data.
     */
    private var moreType: String = ""

    override fun initView() {
        setRootStatusBarPadding()
        moreType = intent.getStringExtra(MORE_TYPE) ?: ""
        // Without a static_title extra, nothing is loaded and initAdapter never runs.
        intent.getStringExtra("static_title")?.let {
            binding.tb.setTitle(it)
            model.getDataByClassify(it) { wallpaperEntities ->
                wallpapers = wallpaperEntities
                // With 10 items, the thirds are indices 0–3, 3–6 and 6–10. Integer division gives
                // any remainder to the last third, and take(60) then caps each slice.
                when (moreType) {
                    WallpaperBase1Page.moreType[0] -> wallpaperAdapter.setNewData(
                        wallpapers.subList(
                            0, wallpapers.size / 3
                        ).take(60)
                    )

                    WallpaperBase1Page.moreType[1] -> wallpaperAdapter.setNewData(
                        wallpapers.subList(
                            wallpapers.size / 3, wallpapers.size * 2 / 3
                        ).take(60)
                    )

                    WallpaperBase1Page.moreType[2] -> wallpaperAdapter.setNewData(
                        wallpapers.subList(
                            wallpapers.size * 2 / 3, wallpapers.size
                        ).take(60)
                    )
                }

                // The grid is wired only after data arrives, so it stays without an adapter until
                // the callback runs.
                initAdapter()
            }
        }
    }

    private fun initAdapter() {
        binding.rvWallpaper.layoutManager = GridLayoutManager(this, 3)
        binding.rvWallpaper.adapter = wallpaperAdapter
        wallpaperAdapter.setOnClickListener {
            // The clicked entity is passed straight to WallpaperInfoActivity.start.
            WallpaperInfoActivity.start(this, it)
        }
    }
}
