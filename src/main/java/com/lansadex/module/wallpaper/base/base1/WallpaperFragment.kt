/*
 * Shows the wallpaper categories as swipeable pages with a matching tab strip. Each resume
 * re-applies dark status-bar text. initView pads the root for the status bar, then asks the model
 * for the category list. Pages and tabs are built only inside that callback, so nothing is shown
 * until the list arrives. The adapter is set before the tabs are attached, because
 * TabLayoutMediator.attach needs an adapter already on the ViewPager2.
 */
package com.lansadex.module.wallpaper.base.base1

import android.content.res.ColorStateList
import android.graphics.Color
import com.lansadex.lib_base.app.BaseFragment
import com.lansadex.lib_base.recycler.putData
import com.lansadex.lib_base.utils.StatusBarUtils
import com.lansadex.module.wallpaper.WallpaperModel
import com.lansadex.module.wallpaper.adapter.WallpaperViewPageAdapter
import com.lansadex.module.wallpaper.databinding.FragmentWallpaperBase1Binding
import com.lansadex.module.wallpaper.databinding.ItemWallpaperBase1TabBinding
import com.google.android.material.tabs.TabLayoutMediator

class WallpaperFragment : BaseFragment<WallpaperModel, FragmentWallpaperBase1Binding>(
    FragmentWallpaperBase1Binding::inflate, WallpaperModel::class.java
) {

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the dark-font bar is restored whenever this fragment becomes
        // visible again.
        StatusBarUtils.initBar(this, StatusBarUtils.BarState(isDarkFont = true))
    }

    override fun initView() {
        setRootStatusBarPadding()
        model.getAllClassify {
            initViewPage(it)
        }
    }

    /** 初始化左右滑动page */
    private fun initViewPage(wallpaperClassify: List<String>) {
        binding.vp2.adapter =
            WallpaperViewPageAdapter(requireActivity(), wallpaperClassify.map {
                WallpaperBase1Page().putData {
                    putString("static_title", it)
                }
            })

        // With 4 categories the limit is 3. With 1 or 0 categories, size - 1 would be 0 or -1, so
        // it is raised to 1, the smallest explicit limit ViewPager2 accepts.
        binding.vp2.offscreenPageLimit = (wallpaperClassify.size - 1).coerceAtLeast(1)

        initTabLayout(wallpaperClassify)
    }

    /** 需要加上 tab自定义布局 */
    private fun initTabLayout(titleList: List<String>) {
        TabLayoutMediator(binding.tlTitle, binding.vp2) { tab, i ->
            val binding = ItemWallpaperBase1TabBinding.inflate(layoutInflater)
            tab.customView = binding.root
            // Tab index i matches page index i because the pages and titles come from the same
            // list.
            binding.tvTitle.text = titleList[i]
            // The selected tab's title is white (the tab passes its selected state to its view),
            // the others keep the layout's colour.
            binding.tvTitle.setTextColor(ColorStateList(arrayOf(intArrayOf(android.R.attr.state_selected), intArrayOf()),
                intArrayOf(Color.parseColor("#ffffff"), binding.tvTitle.currentTextColor)))
        }.attach()
    }
}
