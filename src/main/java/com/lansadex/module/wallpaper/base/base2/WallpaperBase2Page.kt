/*
 * Shows one category's wallpapers in a three-column grid, and a tap opens the detail screen. The
 * category title comes from the fragment arguments. The "more" flag picks between the full result
 * capped at 60 items and a request that passes 6 to the model.
 */
package com.lansadex.module.wallpaper.base.base2

import androidx.recyclerview.widget.GridLayoutManager
import com.lansadex.lib_base.app.BaseFragment
import com.lansadex.module.wallpaper.WallpaperInfoActivity
import com.lansadex.module.wallpaper.WallpaperModel
import com.lansadex.module.wallpaper.databinding.FragmentWallpaperBase2PageBinding

class WallpaperBase2Page :
    BaseFragment<WallpaperModel, FragmentWallpaperBase2PageBinding>(
        FragmentWallpaperBase2PageBinding::inflate,
        WallpaperModel::class.java
    ) {

    override fun initView() {
        val adapter = WallpaperBase2Adapter().apply {
            setOnClickListener {
                WallpaperInfoActivity.start(requireContext(), it)
            }
        }
        binding.root.layoutManager = GridLayoutManager(requireContext(), 3)
        binding.root.adapter = adapter
        // Falls back to a fixed default category when no title argument was supplied.
        val title = requireArguments().getString("title", "动漫")
        if (requireArguments().getBoolean("more")) {
            model.getDataByClassify(title) {
                adapter.setNewData(it.take(60))
            }
        } else {
            model.getDataByClassify(title, 6) {
                adapter.setNewData(it)
            }
        }
    }

}
