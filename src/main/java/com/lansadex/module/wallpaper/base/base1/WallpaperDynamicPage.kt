/*
 * Shows a category's live wallpapers in three sections, each previewing up to four items in a
 * four-column grid. The category title comes from the fragment arguments and is used to fetch the
 * list through the model. That list is split into thirds, one per section. Each "more" button
 * opens WallpaperDynamicMoreActivity with the same title and that section's key from moreType, and
 * the activity repeats the split to show up to 32 items of the chosen third.
 */
package com.lansadex.module.wallpaper.base.base1

import androidx.recyclerview.widget.GridLayoutManager
import com.lansadex.lib_base.app.BaseFragment
import com.lansadex.lib_base.recycler.goActivity
import com.lansadex.module.wallpaper.WallpaperInfoActivity
import com.lansadex.module.wallpaper.WallpaperModel
import com.lansadex.module.wallpaper.adapter.DynamicWallpaperAdapter
import com.lansadex.module.wallpaper.databinding.FragmentWallapperDynamicPageBinding

class WallpaperDynamicPage : BaseFragment<WallpaperModel, FragmentWallapperDynamicPageBinding>(
    inflate = FragmentWallapperDynamicPageBinding::inflate,
    viewModelClass = WallpaperModel::class.java
) {

    private val wallpaperAdapter1 by lazy { DynamicWallpaperAdapter() }
    private val wallpaperAdapter2 by lazy { DynamicWallpaperAdapter() }
    private val wallpaperAdapter3 by lazy { DynamicWallpaperAdapter() }

    companion object {
        const val DYNAMIC_TITLE = "dynamic_title"
        //热门 精选 上新
        val moreType = listOf("热门","精选","上新")
    }
    /**
     * Kept so the click handlers below can pass it on; it stays empty when no title argument is
     * given.
     */
    var title = ""
    override fun initView() {
        arguments?.getString(DYNAMIC_TITLE, "")?.let {
            title = it
            // With an empty title nothing is fetched, so the three grids get no adapters, while
            // the more buttons are still wired.
            if (title != "") {
                //根据分类标题获取壁纸
                model.getLiveDataByClassify(it) { wallpapers ->
                    val wallpaperList1 = wallpapers.subList(0, wallpapers.size / 3)
                    // Integer division gives split points size/3 and size*2/3. With 7 items they
                    // are 2 and 4, so the slices hold 2, 2 and 3, and the last third takes any
                    // remainder.
                    val wallpaperList2 = wallpapers.subList(wallpapers.size / 3, wallpapers.size * 2 / 3)
                    val wallpaperList3 = wallpapers.subList(wallpapers.size * 2 / 3, wallpapers.size)
                    wallpaperAdapter1.setNewData(wallpaperList1.take(4))
                    wallpaperAdapter2.setNewData(wallpaperList2.take(4))
                    wallpaperAdapter3.setNewData(wallpaperList3.take(4))
                    initAdapter()
                }
            }
        }

        binding.tvMore1.setOnClickListener {
            goActivity(WallpaperDynamicMoreActivity::class.java) {
                putExtra(DYNAMIC_TITLE, title)//传递分类标题
                putExtra(WallpaperDynamicMoreActivity.MORE_TYPE, moreType[0])//传递moreType
            }
        }

        binding.tvMore2.setOnClickListener {
            goActivity(WallpaperDynamicMoreActivity::class.java) {
                putExtra(DYNAMIC_TITLE, title)//传递分类标题
                putExtra(WallpaperDynamicMoreActivity.MORE_TYPE, moreType[1])//传递moreType
            }
        }

        binding.tvMore3.setOnClickListener {
            goActivity(WallpaperDynamicMoreActivity::class.java) {
                putExtra(DYNAMIC_TITLE, title)//传递分类标题
                putExtra(WallpaperDynamicMoreActivity.MORE_TYPE, moreType[2])//传递moreType
            }
        }
    }

    private fun initAdapter() {
        binding.rv1.layoutManager = GridLayoutManager(requireContext(), 4)
        binding.rv1.adapter = wallpaperAdapter1
        binding.rv2.layoutManager = GridLayoutManager(requireContext(), 4)
        binding.rv2.adapter = wallpaperAdapter2
        binding.rv3.layoutManager = GridLayoutManager(requireContext(), 4)
        binding.rv3.adapter = wallpaperAdapter3

        wallpaperAdapter1.setOnClickListener {
            WallpaperInfoActivity.start(requireContext(), it)
        }

        wallpaperAdapter2.setOnClickListener {
            WallpaperInfoActivity.start(requireContext(), it)
        }

        wallpaperAdapter3.setOnClickListener {
            WallpaperInfoActivity.start(requireContext(), it)
        }

    }

}
