/*
 * Shows two horizontal wallpaper rows, one of live entries and one of static entries, and opens
 * WallpaperInfoActivity when an item is tapped. initView sets status-bar padding, then initAdapter
 * gives each RecyclerView a horizontal layout and a lazily built adapter, and asks WallpaperModel
 * for six items of one classify value. The model's callback passes that list to setNewData. Each
 * adapter's onBind resolves its thumbnail URL through a WallpaperUtils callback and loads it with
 * Glide.
 */
package com.lansadex.module.wallpaper.base.base3

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import com.lansadex.lib_base.adapter.binding.BindingRvAdapter
import com.lansadex.lib_base.app.BaseFragment
import com.lansadex.lib_base.recycler.decrypt
import com.lansadex.lib_base.recycler.goActivity
import com.lansadex.module.wallpaper.WallpaperInfoActivity
import com.lansadex.module.wallpaper.WallpaperModel
import com.lansadex.module.wallpaper.WallpaperUtils
import com.lansadex.module.wallpaper.databinding.FragmentWallpaperBase3Binding
import com.lansadex.module.wallpaper.databinding.ItemWallpaperBase3Binding
import com.lansadex.module.wallpaper.local.WallpaperEntity
import com.lansadex.module.wallpaper.local.WallpaperLiveEntity

class WallpaperBase3Fragment : BaseFragment<WallpaperModel, FragmentWallpaperBase3Binding>(FragmentWallpaperBase3Binding::inflate, WallpaperModel::class.java) {

    /**
     * Built on first access, which happens inside initAdapter, so the adapter exists before the
     * row is attached.
     */
    private val adapterDynamic by lazy {
        object : BindingRvAdapter<WallpaperLiveEntity, ItemWallpaperBase3Binding>() {
            override fun onBind(holder: BaseBindingHolder, item: WallpaperLiveEntity) {
                val binding = holder.binding
                // A new number between 2500 and 4000 inclusive is drawn on every bind, so a
                // rebound row can show a different count.
                binding.tvDownloadNumber.text = "${(2500..4000).random()}人下载"
                // The !! throws if thumbUrl is null. The decrypted path has backslashes replaced
                // by forward slashes before getImageUrl resolves it. The image loads only when
                // onUrlReady fires.
                WallpaperUtils.getImageUrl(item.thumbUrl!!.decrypt().replace("\\", "/"), object : WallpaperUtils.ImageUrlCallback {
                    override fun onUrlReady(url: String) {
                        Glide.with(requireContext()).load(url).into(binding.itemImg)
                    }
                })
            }

            override fun getItemBinding(parent: ViewGroup): ViewBinding {
                return ItemWallpaperBase3Binding.inflate(LayoutInflater.from(parent.context), parent, false)
            }
        }
    }

    /**
     * Same binding logic as adapterDynamic, but for WallpaperEntity items.
     */
    private val adapterStatic by lazy {
        object : BindingRvAdapter<WallpaperEntity, ItemWallpaperBase3Binding>() {
            override fun onBind(holder: BaseBindingHolder, item: WallpaperEntity) {
                val binding = holder.binding
                binding.tvDownloadNumber.text = "${(2500..4000).random()}人下载"
                WallpaperUtils.getImageUrl(item.thumbUrl!!.decrypt().replace("\\", "/"), object : WallpaperUtils.ImageUrlCallback {
                    override fun onUrlReady(url: String) {
                        Glide.with(requireContext()).load(url).into(binding.itemImg)
                    }
                })
            }

            override fun getItemBinding(parent: ViewGroup): ViewBinding {
                return ItemWallpaperBase3Binding.inflate(LayoutInflater.from(parent.context), parent, false)
            }
        }
    }

    override fun initView() {
        setRootStatusBarPadding()

        initAdapter()

        // Both labels open the same activity, and the boolean extra under this key tells it
        // whether to list live or static wallpapers.
        binding.tvMoreDynamic.setOnClickListener { goActivity(WallpaperBase3MoreActivity::class.java) { putExtra("是否为动态", true) } }
        binding.tvMoreStatic.setOnClickListener { goActivity(WallpaperBase3MoreActivity::class.java) { putExtra("是否为动态", false) } }

    }

    private fun initAdapter() {
        binding.rvDynamic.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.rvDynamic.adapter = adapterDynamic
        // The tapped item is passed straight to WallpaperInfoActivity.start.
        adapterDynamic.setOnClickListener { WallpaperInfoActivity.start(requireContext(), it) }
        model.getLiveDataByClassify("风景", 6) { adapterDynamic.setNewData(it) }


        binding.rvStatic.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.rvStatic.adapter = adapterStatic
        adapterStatic.setOnClickListener { WallpaperInfoActivity.start(requireContext(), it) }
        // The same classify value and count as the live row, so both rows ask for at most six
        // items from one category.
        model.getDataByClassify("风景", 6) { adapterStatic.setNewData(it) }
    }
}
