/*
 * Shows the DIY wallpaper home screen: a four-column grid previewing up to four saved custom
 * wallpapers, with one button to create a new wallpaper and one to see them all. The view model's
 * callback feeds the adapter. Tapping an item sends it as JSON to the detail screen.
 */
package com.lansadex.module.wallpaper.diy.fragment

import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.GsonUtils
import com.bumptech.glide.Glide
import com.lansadex.lib_base.adapter.AdapterUtils
import com.lansadex.lib_base.app.BaseFragment
import com.lansadex.lib_base.recycler.goActivity
import com.lansadex.module.wallpaper.R
import com.lansadex.module.wallpaper.databinding.ItemDiyWallaperBinding
import com.lansadex.module.wallpaper.databinding.ModuleWallpaperDiyFragmentWallpaperBinding
import com.lansadex.module.wallpaper.diy.activity.DIYWallpaperActivity
import com.lansadex.module.wallpaper.diy.activity.DetailCustomWallpaperActivity
import com.lansadex.module.wallpaper.diy.activity.MoreCustomWallpaperActivity
import com.lansadex.module.wallpaper.diy.data.CustomWallpaperEntity
import com.lansadex.module.wallpaper.diy.model.DIYWallpaperVM

class DIYWallpaperFragment :
    BaseFragment<DIYWallpaperVM, ModuleWallpaperDiyFragmentWallpaperBinding>(
        ModuleWallpaperDiyFragmentWallpaperBinding::inflate,
        DIYWallpaperVM::class.java
    ) {

    /**
     * Lazy, so it is built on first use in initAdapter; requireContext() in the bind block runs
     * only when an item is bound.
     */
    private val adapter by lazy {
        AdapterUtils.createBindingAdapter<CustomWallpaperEntity, ItemDiyWallaperBinding> { holder, item ->
            Glide.with(requireContext())
                .load(item.path)
                .into(holder.binding.ivImg)
        }
    }

    override fun initView() {
        setRootStatusBarPadding()

        initAdapter()

        binding.ivTop.setOnClickListener {
            goActivity(DIYWallpaperActivity::class.java)
        }

        binding.tvMore.setOnClickListener {
            goActivity(MoreCustomWallpaperActivity::class.java)
        }
    }

    private fun initAdapter() {
        adapter.setEmptyView(R.layout.empty_diy_wallpaper)
        // The empty view, when shown, takes the whole row.
        binding.rvDiy.layoutManager = GridLayoutManager(requireContext(), 4).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                // With no data, the single empty-view cell spans all 4 columns; otherwise each
                // wallpaper takes 1 of the 4 columns.
                override fun getSpanSize(position: Int) = if (adapter.data.isEmpty()) 4 else 1
            }
        }
        binding.rvDiy.adapter = adapter
        adapter.setOnClickListener {
            goActivity(DetailCustomWallpaperActivity::class.java) {
                // Gson serializes the entity by field name, e.g. {"path":"...","id":3}, so the
                // detail screen must parse that same shape.
                putExtra("custom_wallpaper", GsonUtils.toJson(it))
            }
        }

        // Only a preview of the first four wallpapers is shown here
        model.getAllCustomWallpaper {
            // take(4) returns the whole list when it has four or fewer entries, including an empty
            // one.
            adapter.setNewData(it.take(4))
        }

    }

}
