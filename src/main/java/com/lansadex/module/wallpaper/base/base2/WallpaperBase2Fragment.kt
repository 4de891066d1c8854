/*
 * A second wallpaper layout: category tabs over a ViewPager2, plus a "more" link. The link opens
 * WallpaperBase2MoreActivity with is_static set to true. Once the model returns the category list,
 * the adapter creates one WallpaperBase2Page per position, marked not-more and titled with its
 * category. The tabs are attached in that same callback, after the adapter is set.
 */
package com.lansadex.module.wallpaper.base.base2

import com.lansadex.lib_base.adapter.AdapterUtils
import com.lansadex.lib_base.app.BaseFragment
import com.lansadex.lib_base.recycler.goActivity
import com.lansadex.lib_base.recycler.putData
import com.lansadex.module.wallpaper.WallpaperModel
import com.lansadex.module.wallpaper.databinding.FragmentWallpaperBase2Binding
import com.lansadex.module.wallpaper.databinding.ItemWallpaperBase2TabBinding
import com.google.android.material.tabs.TabLayoutMediator

class WallpaperBase2Fragment : BaseFragment<WallpaperModel, FragmentWallpaperBase2Binding>(
    FragmentWallpaperBase2Binding::inflate, WallpaperModel::class.java
) {
    override fun initView() {
        setRootStatusBarPadding()

        binding.tvMore.setOnClickListener {
            goActivity(WallpaperBase2MoreActivity::class.java) { putExtra("is_static", true) }
        }


        model.getAllClassify {
            binding.viewpager.apply {
                // With 5 categories the limit is 5; an empty list still gives 1, the minimum
                // explicit value ViewPager2 allows.
                offscreenPageLimit = it.size.coerceAtLeast(1)
                // Inside the page factory, it is still the category list, because the inner lambda
                // names its own parameter position.
                adapter = AdapterUtils.createViewPagerAdapter(this@WallpaperBase2Fragment, it.size) { position ->
                    WallpaperBase2Page().putData {
                        putBoolean("more", false)
                        putString("title", it[position])
                    }
                }
            }

            TabLayoutMediator(
                binding.tabLayout, binding.viewpager
            ) { tab, position ->
                val tabBinding = ItemWallpaperBase2TabBinding.inflate(layoutInflater)
                // The tab layout's root view is itself the text view, so its text is set directly.
                tabBinding.root.text = it[position]
                tab.customView = tabBinding.root
            }.attach()


        }
    }
}
