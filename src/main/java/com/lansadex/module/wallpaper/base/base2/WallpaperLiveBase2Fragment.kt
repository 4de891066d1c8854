/*
 * Shows live-wallpaper categories from the model as a tab bar over a ViewPager, one
 * WallpaperLiveBase2Page preview per category, while the more button opens
 * WallpaperBase2MoreActivity with is_static set to false. The pager adapter and the tab mediator
 * are both built inside the category callback and index the same categories list, so tab n always
 * labels page n.
 */
package com.lansadex.module.wallpaper.base.base2

import com.lansadex.lib_base.adapter.AdapterUtils
import com.lansadex.lib_base.app.BaseFragment
import com.lansadex.lib_base.recycler.goActivity
import com.lansadex.lib_base.recycler.putData
import com.lansadex.module.wallpaper.WallpaperModel
import com.lansadex.module.wallpaper.databinding.FragmentWallpaperLiveBase2Binding
import com.lansadex.module.wallpaper.databinding.ItemWallpaperBase2TabBinding
import com.google.android.material.tabs.TabLayoutMediator

class WallpaperLiveBase2Fragment : BaseFragment<WallpaperModel, FragmentWallpaperLiveBase2Binding>(
    inflate = FragmentWallpaperLiveBase2Binding::inflate,
    WallpaperModel::class.java
) {
    override fun initView() {
        setRootStatusBarPadding()
        binding.tvMore.setOnClickListener {
            goActivity(WallpaperBase2MoreActivity::class.java) { putExtra("is_static", false) }
        }

        // ViewPager2 rejects a limit below 1, so an empty list still gets 1; with 5 categories all
        // 5 pages stay alive.
        model.getLiveAllClassify { categories ->
            binding.viewpager.offscreenPageLimit = categories.size.coerceAtLeast(1)

            binding.viewpager.adapter = AdapterUtils.createViewPagerAdapter(this, categories.size) { index ->
                WallpaperLiveBase2Page().putData {
                    // False sends the page into its 6-item preview branch; no index is passed
                    // because that branch never reads it.
                    putBoolean("more", false)
                    putString("title", categories[index])
                }
            }

            // Each tab gets its own inflated label view; this local binding shadows the fragment's
            // binding within the lambda.
            TabLayoutMediator(binding.tabLayout, binding.viewpager) { tab, index ->
                val binding = ItemWallpaperBase2TabBinding.inflate(this.layoutInflater)

                binding.root.text = categories[index]

                tab.customView = binding.root
            }.attach()
        }
    }
}
