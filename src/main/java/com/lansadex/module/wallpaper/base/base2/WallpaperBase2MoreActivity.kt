/*
 * Shows a tabbed pager of wallpaper pages with an information-flow ad view below it. initView
 * reads the IS_STATIC extra. In static mode it asks the model for every category name before
 * building pages; otherwise it uses the four fixed titles. initPage gives each tab a fragment with
 * "more" set: a category page keyed by title in static mode, or a live page keyed by position. The
 * ad loads on each resume and is destroyed with the activity.
 */
package com.lansadex.module.wallpaper.base.base2

import com.lansadex.lib_base.adapter.AdapterUtils
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.recycler.putData
import com.lansadex.module.wallpaper.WallpaperInfoActivity
import com.lansadex.module.wallpaper.WallpaperModel
import com.lansadex.module.wallpaper.WallpaperUtils
import com.lansadex.module.wallpaper.databinding.ActivityWallpaperBase2MoreBinding
import com.lansadex.module.wallpaper.databinding.ItemWallpaperBase2TabBinding
import com.google.android.material.tabs.TabLayoutMediator
import com.sc.lib_ad.destroyInformationFlowAd
import com.sc.lib_ad.loadInformationFlowAd

class WallpaperBase2MoreActivity : BaseActivity<WallpaperModel, ActivityWallpaperBase2MoreBinding>(
    ActivityWallpaperBase2MoreBinding::inflate, WallpaperModel::class.java
) {
    companion object {
        const val IS_STATIC = "is_static"
        val titles = listOf(
            "热门搜索", "精选壁纸", "发现美图", "壁纸上新"
        )
    }

    /**
     * Set in initView before initPage runs. The page factory reads it each time it creates a page,
     * so it must not change after the pager is built.
     */
    private var isStatic: Boolean = false

    override fun initView() {
        changeBarState { copy(isBlackText = true) }
        WallpaperUtils.init("https://config.example/android/app/config.json")
        setTopView(binding.titleBar)

        WallpaperBase2Adapter().setOnClickListener {
            WallpaperInfoActivity.start(this, it)
        }

        // Defaults to false, so a launch without the extra shows live pages under the fixed
        // titles.
        isStatic = intent.getBooleanExtra(IS_STATIC, false)
        if (isStatic) {
            model.getAllClassify {
                initPage(it)
            }
        } else {
            initPage(titles)
        }
    }

    override fun onResume() {
        super.onResume()
        loadInformationFlowAd(binding.ad)
    }

    private fun initPage(titles: List<String>) {
        // Keeps every page alive off screen. coerceAtLeast stops an empty category list from
        // giving a limit of 0, which ViewPager2 rejects.
        binding.viewpager.offscreenPageLimit = titles.size.coerceAtLeast(1)
        binding.viewpager.adapter = AdapterUtils.createViewPagerAdapter(
            this, titles.size
        ) { index ->
            if (isStatic) {
                WallpaperBase2Page().putData {
                    putBoolean("more", true)
                    putString("title", titles[index])
                }
            } else {
                WallpaperLiveBase2Page().putData {
                    putBoolean("more", true)
                    putInt("index", index)
                }
            }
        }
        // The tab labels come from the same list that sets the page count, so pos always indexes
        // inside titles.
        TabLayoutMediator(binding.tabLayout, binding.viewpager) { tab, pos ->
            val tabBinding = ItemWallpaperBase2TabBinding.inflate(layoutInflater)
            tabBinding.root.text = titles[pos]
            tab.customView = tabBinding.root
        }.attach()
    }

    override fun onDestroy() {
        super.onDestroy()
        destroyInformationFlowAd()
    }

}
