/*
 * Shows a full grid of up to 32 live wallpapers for one category and one of three sections.
 * WallpaperDynamicPage passes in the category title and a section key. The title labels the
 * toolbar and selects the category's wallpapers from the model. The section key picks which third
 * of that list to show, split the same way as on the page. Tapping an item opens the wallpaper
 * detail screen.
 */
package com.lansadex.module.wallpaper.base.base1

import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.LogUtils
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.module.wallpaper.WallpaperInfoActivity
import com.lansadex.module.wallpaper.WallpaperModel
import com.lansadex.module.wallpaper.adapter.DynamicWallpaperAdapter
import com.lansadex.module.wallpaper.databinding.ActivityWallpaperDynamicMoreBinding
import com.lansadex.module.wallpaper.local.WallpaperLiveEntity

class WallpaperDynamicMoreActivity : BaseActivity<WallpaperModel, ActivityWallpaperDynamicMoreBinding>(
    inflate = ActivityWallpaperDynamicMoreBinding::inflate,
    viewModelClass = WallpaperModel::class.java
) {

    private val dynamicWallpaperAdapter by lazy { DynamicWallpaperAdapter() }

    companion object {
        /**
         * Intent extra key whose value must be one of WallpaperDynamicPage.moreType, because
         * initView matches the value against those exact strings.
         */
        const val MORE_TYPE = "more_type"
    }

    private var moreType: String = ""
    private lateinit var wallpapers: List<WallpaperLiveEntity>

    override fun initView() {
        setRootStatusBarPadding()
        moreType = intent.getStringExtra(MORE_TYPE) ?: ""//根据分类标题获取壁纸
        intent.getStringExtra(WallpaperDynamicPage.DYNAMIC_TITLE)?.let{
            binding.tb.setTitle(it)
            model.getLiveDataByClassify(it) { wallpaperList ->
                LogUtils.e("test==",wallpaperList.size)
                wallpapers = wallpaperList
                // Each branch cuts the list into thirds by integer division, so a size of 10 gives
                // 0..3, 3..6 and 6..10. Any other key leaves the adapter without data, but the
                // grid is still set up.
                when(moreType) {
                    WallpaperDynamicPage.moreType[0] -> {//热门
                        dynamicWallpaperAdapter.setNewData(wallpapers.subList(0, wallpapers.size / 3).take(32))
                    }//精选
                    WallpaperDynamicPage.moreType[1] -> dynamicWallpaperAdapter.setNewData(wallpapers.subList(wallpapers.size / 3, wallpapers.size * 2 / 3).take(32))
                    WallpaperDynamicPage.moreType[2] -> {//上新
                        dynamicWallpaperAdapter.setNewData(wallpapers.subList(wallpapers.size * 2 / 3, wallpapers.size).take(32))
                    }
                }
                initAdapter()
            }
        }
    }

    private fun initAdapter() {
        binding.rvWallpaper.layoutManager = GridLayoutManager(this, 3)
        binding.rvWallpaper.adapter = dynamicWallpaperAdapter
        dynamicWallpaperAdapter.setOnClickListener {
            WallpaperInfoActivity.start(this, it)
        }
    }
}
