/*
 * Lists saved custom wallpapers in a three-column grid, loading each item's image from its path
 * with Glide. initView pads for the status bar, then sets up the list in order: empty view, grid
 * layout, adapter, click navigation, and finally the data load from the view model. Tapping an
 * item serializes it to JSON and opens DetailCustomWallpaperActivity with it.
 */
package com.lansadex.module.wallpaper.diy.activity

import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.blankj.utilcode.util.GsonUtils
import com.lansadex.lib_base.adapter.AdapterUtils
import com.lansadex.lib_base.adapter.binding.BindingRvAdapter
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.recycler.goActivity
import com.lansadex.module.wallpaper.R
import com.lansadex.module.wallpaper.databinding.ItemDiyWallaperBinding
import com.lansadex.module.wallpaper.databinding.ModuleWallpaperActivityMoreCustomWallpaperBinding
import com.lansadex.module.wallpaper.diy.data.CustomWallpaperEntity
import com.lansadex.module.wallpaper.diy.model.DIYWallpaperVM

class MoreCustomWallpaperActivity : BaseActivity<DIYWallpaperVM, ModuleWallpaperActivityMoreCustomWallpaperBinding>(ModuleWallpaperActivityMoreCustomWallpaperBinding::inflate, DIYWallpaperVM::class.java) {

    /**
     * Created lazily on first use in initAdapter; the binder loads each item's path string into
     * ivImg.
     */
    private val adapter: BindingRvAdapter<CustomWallpaperEntity, ItemDiyWallaperBinding> by lazy {
        AdapterUtils.createBindingAdapter<CustomWallpaperEntity, ItemDiyWallaperBinding> { holder, item ->
            Glide.with(this@MoreCustomWallpaperActivity)
                .load(item.path)
                .into(holder.binding.ivImg)
        }
    }

    override fun initView() {
        setRootStatusBarPadding()
        initAdapter()
    }

    private fun initAdapter() {
        adapter.setEmptyView(R.layout.empty_diy_wallpaper)
        // The empty view, when shown, takes the whole row.
        binding.rvDiy.layoutManager = GridLayoutManager(this, 3).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                // With no data, the empty view takes all 3 spans; with items, each takes 1 span,
                // giving 3 per row.
                override fun getSpanSize(position: Int) = if (adapter.data.isEmpty()) 3 else 1
            }
        }
        binding.rvDiy.setAdapter(adapter)

        adapter.setOnClickListener {
            goActivity(DetailCustomWallpaperActivity::class.java) {
                putExtra(DetailCustomWallpaperActivity.CUSTOM_WALLPAPER, GsonUtils.toJson(it))
            }
        }

        // The callback replaces the adapter's whole data set with the loaded list.
        model.getAllCustomWallpaper {
            adapter.setNewData(it)
        }
    }
}
