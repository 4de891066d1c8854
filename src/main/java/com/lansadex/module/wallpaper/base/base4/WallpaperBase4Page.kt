/*
 * Shows one classify title's wallpapers in a three-column grid that the model's callback fills;
 * tapping an item opens WallpaperInfoActivity with it.
 */
package com.lansadex.module.wallpaper.base.base4

import androidx.recyclerview.widget.GridLayoutManager
import com.lansadex.lib_base.app.BaseFragment
import com.lansadex.module.wallpaper.WallpaperInfoActivity
import com.lansadex.module.wallpaper.WallpaperModel
import com.lansadex.module.wallpaper.databinding.FragmentWallpaperBase2PageBinding

class WallpaperBase4Page :
    BaseFragment<WallpaperModel, FragmentWallpaperBase2PageBinding>(FragmentWallpaperBase2PageBinding::inflate, WallpaperModel::class.java) {

    override fun initView() {
        val base4Adapter = WallpaperBase4Adapter()
        base4Adapter.setOnClickListener {
            WallpaperInfoActivity.start(requireContext(), it)
        }
        // The binding's root view is used as the RecyclerView itself.
        binding.root.layoutManager = GridLayoutManager(requireContext(), 3)
        binding.root.adapter = base4Adapter
        // A missing title key falls back to the given default string.
        val title = requireArguments().getString("title", "动漫")
        val more = requireArguments().getBoolean("more", false)
        if (more) {
            model.getDataByClassify(title) {
                // More mode keeps only the first 60 items, so 100 results show 60.
                base4Adapter.setNewData(it.take(60))
            }
        } else {
            // Otherwise 30 goes to the model, and the result is shown unchanged.
            model.getDataByClassify(title, 30) {
                base4Adapter.setNewData(it)
            }
        }
    }
}
