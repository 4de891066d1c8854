/*
 * Lists live wallpapers in a 3-column grid, and a tap opens WallpaperInfoActivity with the tapped
 * item. The more and index arguments choose between a 40-item slice of one fixed category and a
 * 6-item preview of the titled category.
 */
package com.lansadex.module.wallpaper.base.base2

import androidx.recyclerview.widget.GridLayoutManager
import com.lansadex.lib_base.app.BaseFragment
import com.lansadex.module.wallpaper.WallpaperInfoActivity
import com.lansadex.module.wallpaper.WallpaperModel
import com.lansadex.module.wallpaper.databinding.FragmentWallpaperBase2PageBinding

class WallpaperLiveBase2Page : BaseFragment<WallpaperModel, FragmentWallpaperBase2PageBinding>(
    inflate = FragmentWallpaperBase2PageBinding::inflate,
    WallpaperModel::class.java
) {
    override fun initView() {
        val adapter = WallpaperLiveBase2Adapter()
        adapter.setOnClickListener {
            WallpaperInfoActivity.start(requireContext(), it)
        }
        // The page's root view is itself the RecyclerView, so it takes the layout manager
        // directly.
        binding.root.layoutManager = GridLayoutManager(requireContext(), 3)
        binding.root.adapter = adapter

        // Only the more branch reads index: index 2 shows items 80 to 119, so the list must hold
        // at least (index + 1) × 40 items for subList.
        val index = requireArguments().getInt("index", 0)
        if (requireArguments().getBoolean("more", false)) {
            // each page shows a block of 40 items
            model.getLiveDataByClassify("情侣") { data ->
                adapter.setNewData(data.subList(index * 40, index * 40 + 40))
            }
        } else {
            // The preview requests only 6 items of its tab's category and shows them unsliced.
            model.getLiveDataByClassify(requireArguments().getString("title", "情侣"), 6) { data ->
                adapter.setNewData(data)
            }
        }
    }
}
