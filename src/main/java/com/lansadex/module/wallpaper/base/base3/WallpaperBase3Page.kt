/*
 * Fills a three-column RecyclerView with the wallpapers of one category and opens
 * WallpaperInfoActivity for the tapped entity. The category comes from the "title" argument, and
 * the "more" argument chooses the load size. With "more", the whole category is requested and the
 * first 60 are shown. Without it, 6 is passed to the model and its result is shown as is. Each
 * cell first resolves its thumbnail URL through WallpaperUtils, and Glide then loads it once the
 * callback fires.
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
import com.lansadex.module.wallpaper.local.WallpaperEntity

class WallpaperBase3Page : BaseFragment<WallpaperModel, FragmentWallpaperBase2PageBinding>(
    FragmentWallpaperBase2PageBinding::inflate,
    WallpaperModel::class.java
)  {
    override fun initView() {
        val adapter = object :
            BindingRvAdapter<WallpaperEntity, ItemWallpaperBase3FullBinding>() {
            override fun onBind(holder: BaseBindingHolder, item: WallpaperEntity) {
                val binding = holder.binding
                // The count is drawn at random from 2500..4000 on every bind, so a recycled cell
                // shows a new number.
                binding.tvDownloadNumber.text = "${(2500..4000).random()}人下载"

                // thumbUrl must be non-null or the !! throws. After decrypt, backslashes become
                // slashes: "a\b.jpg" turns into "a/b.jpg".
                WallpaperUtils.getImageUrl(item.thumbUrl!!.decrypt().replace("\\", "/"),object : WallpaperUtils.ImageUrlCallback{
                    override fun onUrlReady(url: String) {
                        Glide
                            .with(requireContext())
                            .load(url)
                            .into(binding.itemImg)
                    }

                })

            }

            override fun getItemBinding(parent: ViewGroup): ViewBinding =
                ItemWallpaperBase3FullBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        }
        adapter.setOnClickListener {
            WallpaperInfoActivity.start(requireContext(), it)
        }
        // binding.root is itself the RecyclerView.
        binding.root.layoutManager = GridLayoutManager(requireContext(), 3)
        binding.root.adapter = adapter
        // The default category applies when the caller sets no title.
        val classify = requireArguments().getString("title", "动漫")
        // Without "more", the count 6 is passed to the model. With "more", nothing is passed, and
        // the result is trimmed here instead.
        if (requireArguments().getBoolean("more", false))
            model.getDataByClassify(classify) {
                adapter.setNewData(it.take(60))
            }
        else
            model.getDataByClassify(classify, 6) {
                adapter.setNewData(it)
            }
    }
}
