/*
 * Shows live wallpapers of one classify in a three-column grid whose root view is the
 * RecyclerView. initView builds the adapter, opens WallpaperInfoActivity on item clicks, then
 * fetches entries for the classify from WallpaperModel and hands them to the adapter in a
 * callback.
 */
package com.lansadex.module.wallpaper.base.base3

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import com.lansadex.lib_base.adapter.binding.BindingRvAdapter
import com.lansadex.lib_base.app.BaseFragment
import com.lansadex.lib_base.recycler.decrypt
import com.lansadex.module.wallpaper.WallpaperInfoActivity
import com.lansadex.module.wallpaper.WallpaperModel
import com.lansadex.module.wallpaper.WallpaperUtils
import com.lansadex.module.wallpaper.databinding.FragmentWallpaperBase2PageBinding
import com.lansadex.module.wallpaper.databinding.ItemWallpaperBase3FullBinding
import com.lansadex.module.wallpaper.local.WallpaperLiveEntity

class WallpaperLiveBase3Page : BaseFragment<WallpaperModel, FragmentWallpaperBase2PageBinding>(FragmentWallpaperBase2PageBinding::inflate,
    WallpaperModel::class.java) {

    override fun initView() {
        val adapter = object : BindingRvAdapter<WallpaperLiveEntity, ItemWallpaperBase3FullBinding>() {
            override fun onBind(holder: BaseBindingHolder, item: WallpaperLiveEntity) {
                holder.binding.apply {
                    // Drawn anew from 2500 to 4000 on each bind, so a rebound row may show another
                    // number.
                    tvDownloadNumber.text = "${(2500..4000).random()}人下载"
                    // A null thumbUrl throws; backslashes in the decrypted path become forward
                    // slashes before getImageUrl resolves it.
                    WallpaperUtils.getImageUrl(item.thumbUrl!!.decrypt().replace("\\", "/")) {
                        Glide.with(requireContext()).load(it).into(itemImg)
                    }
                }
            }

            // Inflates the item binding through its generated static inflate method
            override fun getItemBinding(parent: ViewGroup): ViewBinding {
                val method = ItemWallpaperBase3FullBinding::class.java
                    .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
                // The receiver is null since inflate is static; false leaves attaching the view to
                // the RecyclerView.
                return method.invoke(null, LayoutInflater.from(parent.context), parent, false) as ItemWallpaperBase3FullBinding
            }
        }

        adapter.setOnClickListener {
            WallpaperInfoActivity.start(requireContext(), it)
        }

        binding.root.layoutManager = GridLayoutManager(requireContext(), 3)
        binding.root.adapter = adapter

        val classify = requireArguments().getString("title", "动漫")

        // With more set, the whole list is fetched and cut to its first 60 items; otherwise 6 is
        // passed to the model and its result used as is.
        if (requireArguments().getBoolean("more", false)) {
            model.getLiveDataByClassify(classify) {
                adapter.setNewData(it.take(60))
            }
        } else {
            model.getLiveDataByClassify(classify, 6) {
                adapter.setNewData(it)
            }
        }
    }
}
