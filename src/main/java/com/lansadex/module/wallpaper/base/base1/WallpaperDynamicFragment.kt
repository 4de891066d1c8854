/*
 * Hosts one swipeable page per live wallpaper category under a tab strip. initView initializes
 * WallpaperUtils and then asks the model for the category list. The pages and tabs are built from
 * that list in the callback. A tab's text turns white when selected and brown otherwise.
 */
package com.lansadex.module.wallpaper.base.base1

import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.lansadex.lib_base.app.BaseFragment
import com.lansadex.lib_base.constants.AppConfigInfo
import com.lansadex.lib_base.recycler.putData
import com.lansadex.lib_base.utils.StatusBarUtils
import com.lansadex.module.wallpaper.R
import com.lansadex.module.wallpaper.WallpaperModel
import com.lansadex.module.wallpaper.WallpaperUtils
import com.lansadex.module.wallpaper.adapter.WallpaperViewPageAdapter
import com.lansadex.module.wallpaper.databinding.FragmentWallpaperDynamicBinding
import com.lansadex.module.wallpaper.databinding.ItemTabBinding
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class WallpaperDynamicFragment :
    BaseFragment<WallpaperModel, FragmentWallpaperDynamicBinding>(FragmentWallpaperDynamicBinding::inflate,WallpaperModel::class.java){

    override fun onResume() {
        super.onResume()
        // This is reapplied on every resume, so the light status bar style returns whenever this
        // fragment is shown again.
        StatusBarUtils.initBar(this, StatusBarUtils.BarState(lightStatusbar = true))
    }

    override fun initView() {
        setRootStatusBarPadding()


        WallpaperUtils.init("https://cdn.example/android/ShiPinYinYue1/config.json")

        model.getLiveAllClassify {
          // The list is copied so that a category can be dropped for one channel without changing
          // the model's list.
          val data = it.toMutableList()
          if (AppConfigInfo.CHANNEL == "YYB"){
              data.remove("美女")
          }

            initViewPage(data)
        }
    }

    private fun initViewPage(wallpaperClassify: MutableList<String>){
        // Each page gets its category name under dynamic_title, in list order, which the tabs also
        // follow.
        val fragments = wallpaperClassify.map { WallpaperDynamicPage().putData { putString("dynamic_title", it) } }
        binding.vp2.adapter = WallpaperViewPageAdapter(requireActivity(),fragments)

        // This keeps every other page alive: 5 categories give a limit of 4. The floor of 1
        // matters because a single category would give 0, which ViewPager2 rejects.
        binding.vp2.offscreenPageLimit = (wallpaperClassify.size - 1).coerceAtLeast(1)

        initTabLayout(wallpaperClassify)

    }


    private fun initTabLayout(titleList: MutableList<String>){
        TabLayoutMediator(binding.tlTitle,binding.vp2){ tab, position ->
            val binding = ItemTabBinding.inflate(layoutInflater)
            tab.customView = binding.root

            binding.tvTitle.text = titleList[position]

            // The selection listener is added after attach, so it misses tab 0's first selection,
            // and tab 0 is coloured here instead.
            if (position == 0){
                binding.tvTitle.setTextColor(Color.parseColor("#ffffff"))
            }

        }.attach()

        binding.tlTitle.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
            override fun onTabSelected(tab: TabLayout.Tab?) {
                (tab?.customView as View).findViewById<TextView>(R.id.tv_title)!!.setTextColor(Color.parseColor("#ffffff"))
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                (tab?.customView as View).findViewById<TextView>(R.id.tv_title)!!.setTextColor(Color.parseColor("#FF6E462A"))
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })
    }
}
