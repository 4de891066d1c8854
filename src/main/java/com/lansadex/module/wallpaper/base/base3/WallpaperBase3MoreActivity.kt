/*
 * Shows wallpaper categories as tabs over a ViewPager2, one fragment page per category, with the
 * IS_LIVE extra choosing between live and static pages and between two screen titles. Nothing is
 * built until model.getAllClassify delivers its list of category names. That one list then sets
 * the page count, gives each page its "title" argument and labels each tab. Because all three use
 * the same index, tab n always names the category that page n loads.
 */
package com.lansadex.module.wallpaper.base.base3

import com.lansadex.lib_base.adapter.AdapterUtils
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.recycler.putData
import com.lansadex.module.wallpaper.WallpaperModel
import com.lansadex.module.wallpaper.databinding.ActivityWallpaperBase3MoreBinding
import com.lansadex.module.wallpaper.databinding.ItemWallpaperBase2TabBinding
import com.google.android.material.tabs.TabLayoutMediator

class WallpaperBase3MoreActivity : BaseActivity<WallpaperModel, ActivityWallpaperBase3MoreBinding>(
    ActivityWallpaperBase3MoreBinding::inflate,
    WallpaperModel::class.java
) {
    companion object{
        /**
         * Intent extra key read in initView. When it is absent, the flag defaults to false and the
         * static variant is shown.
         */
        const val IS_LIVE ="是否为动态"
    }
    override fun initView() {
        changeBarState { copy(isImmersive = true) }
        setTopView(binding.titleBar)
        val isLive = intent.getBooleanExtra(IS_LIVE,false)
        if (isLive)binding.titleBar.setTitle("动态壁纸") else binding.titleBar.setTitle("静态壁纸")
        model.getAllClassify {
            // Keeps every category page alive. An empty list would give 0, which ViewPager2
            // rejects, so coerceAtLeast raises it to 1.
            binding.viewpager.offscreenPageLimit = it.size.coerceAtLeast(1)
            binding.viewpager.adapter =
                if (isLive){
                    AdapterUtils.createViewPagerAdapter(this, it.size) { index ->
                        WallpaperLiveBase3Page().putData {
                            // The "more" flag makes the page show up to 60 items instead of asking
                            // the model for 6.
                            putBoolean("more",true)
                            putString("title",it[index])
                        }
                    }
                }
                else{
                    AdapterUtils.createViewPagerAdapter(this, it.size) { index ->
                        WallpaperBase3Page().putData {
                            putBoolean("more",true)
                            putString("title",it[index])
                        }
                    }
                }
            // The mediator is attached only after the adapter is set, so it can build one tab for
            // each page position.
            TabLayoutMediator(
                binding.tabLayout,
                binding.viewpager
            ) { tab, position ->
                val tabBinding = ItemWallpaperBase2TabBinding.inflate(layoutInflater)
                tabBinding.root.text = it[position]
                tab.customView = tabBinding.root
            }.attach()
        }
    }
}
