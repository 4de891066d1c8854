/*
 * Shows a tab-and-pager view of wallpaper categories, with a four-cell grid above it that previews
 * sub-categories of the selected category. When the model returns the category list, the fragment
 * builds one page per category, attaches custom tab views and loads the grid for the first
 * category. Each later tab selection reloads the grid. Each cell is the first entry of one
 * OFFSET-sized block from getDataByClassify. Tapping a cell opens WallpaperBase4MoreActivity with
 * the current category, the cell's label and its block index.
 */
package com.lansadex.module.wallpaper.base.base4

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.lansadex.lib_base.adapter.AdapterUtils
import com.lansadex.lib_base.adapter.binding.BindingRvAdapter
import com.lansadex.lib_base.app.BaseFragment
import com.lansadex.lib_base.recycler.decrypt
import com.lansadex.lib_base.recycler.goActivity
import com.lansadex.lib_base.recycler.putData
import com.lansadex.module.wallpaper.R
import com.lansadex.module.wallpaper.WallpaperModel
import com.lansadex.module.wallpaper.WallpaperUtils
import com.lansadex.module.wallpaper.databinding.FragmentWallpaperBase4Binding
import com.lansadex.module.wallpaper.databinding.ModuleWallpaperBase4ItemJxBinding
import com.lansadex.module.wallpaper.databinding.ModuleWallpaperBase4ItemTabBinding
import com.lansadex.module.wallpaper.local.WallpaperEntity
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class WallpaperBase4Fragment :
    BaseFragment<WallpaperModel, FragmentWallpaperBase4Binding>(
        FragmentWallpaperBase4Binding::inflate,
        WallpaperModel::class.java
    ) {
    companion object {
        /**
         * Size of each sub-category block in the list from getDataByClassify.
         * WallpaperBase4MoreActivity slices the same blocks with it, so both sides must agree.
         */
        const val OFFSET = 40
    }

    override fun initView() {
        setTopView(binding.tabLayout)
        initAdapter()
        // Expects a non-empty category list, because the first entry becomes the starting
        // currentTitle.
        model.getAllClassify {
            currentTitle = it[0]
            // Setting the limit to the category count keeps every page alive instead of recreating
            // pages while swiping.
            binding.viewpager.offscreenPageLimit = it.size
            binding.viewpager.adapter =
                AdapterUtils.createViewPagerAdapter(this, it.size) { index ->
                    WallpaperBase4Page().putData {
                        putBoolean("more", false)
                        putString("title", it[index])
                    }
                }
            TabLayoutMediator(
                binding.tabLayout,
                binding.viewpager
            ) { tab, i ->
                val tabBinding = ModuleWallpaperBase4ItemTabBinding.inflate(layoutInflater)
                tabBinding.root.text = it[i]
                tab.customView = tabBinding.root
            }.attach()
            // The first tab's grid is loaded here directly. The selection listener below handles
            // only later changes.
            getJXData(currentTitle)
        }
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Reads the category back from the custom tab view built by the mediator, so that
                // tab layout must hold a TextView with id tv_title.
                val title = tab.customView!!.findViewById<TextView>(R.id.tv_title)!!.text.toString()
                currentTitle = title
                getJXData(title)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
    }

    /**
     * Shared between the tab listener and the cell click handler, so the activity receives the
     * category shown when the cell was tapped.
     */
    private var currentTitle: String = ""
    private fun initAdapter() {
        binding.rvTj.layoutManager = GridLayoutManager(requireContext(), 4)
        binding.rvTj.adapter = jxAdapter
        // The index i is the cell position 0..3. It matches the block order built in getJXData, so
        // the activity can slice the same block.
        jxAdapter.setOnClickListener2 { data, i ->
            goActivity(WallpaperBase4MoreActivity::class.java) {
                putExtra(
                    "title",
                    currentTitle
                )
                putExtra("classify", data.second)
                putExtra("pos", i)
            }
        }
    }

    private val jxAdapter by lazy {
        object :
            BindingRvAdapter<Pair<WallpaperEntity, String>, ModuleWallpaperBase4ItemJxBinding>() {
            override fun onBind(
                holder: BaseBindingHolder,
                item: Pair<WallpaperEntity, String>
            ) {
                val binding = holder.binding
                binding.tvType.text = item.second
                WallpaperUtils.getImageUrl(
                    item.first.thumbUrl!!.decrypt().replace("\\", "/")
                ) {
                    Glide.with(requireContext()).load(it).into(binding.itemImg)
                }
            }

            override fun getItemBinding(parent: ViewGroup): ModuleWallpaperBase4ItemJxBinding {
                // Calls the generated static inflate(LayoutInflater, ViewGroup, boolean) by
                // reflection and passes false, so the row is sized against the parent but left for
                // RecyclerView to attach.
                return ModuleWallpaperBase4ItemJxBinding::class.java
                    .getMethod(
                        "inflate",
                        LayoutInflater::class.java,
                        ViewGroup::class.java,
                        Boolean::class.java
                    )
                    .invoke(null, LayoutInflater.from(parent.context), parent, false)
                        as ModuleWallpaperBase4ItemJxBinding
            }
        }
    }

    private val jxData by lazy { mutableListOf<Pair<WallpaperEntity, String>>() }
    private fun getJXData(title: String) {
        model.getDataByClassify(title) {
            // The first entry of each OFFSET-sized block represents one sub-category
            jxData.clear()
            // The four cells are rebuilt on each load. With OFFSET = 40 they take indices 0, 40,
            // 80 and 120, so the list needs at least 121 entries.
            jxData.add(it[0] to "热门")
            jxData.add(it[1 * OFFSET] to "精选")
            jxData.add(it[2 * OFFSET] to "最新")
            jxData.add(it[3 * OFFSET] to "经典")
            jxAdapter.setNewData(jxData)
        }
    }
}
