/*
 * Shows a two-column grid of titled image items and opens a web page for whichever item is tapped.
 * A two-tab TabLayout switches the grid between two item lists. initView sets up the adapter
 * first, then the tabs. The tab listener swaps the adapter data by selected position and recolours
 * the tab titles: white when selected, dark grey when unselected. Each item shows a view count
 * stored under its title.
 */
package com.lansadex.module_love.love.ui.fragment

import androidx.recyclerview.widget.GridLayoutManager
import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import com.lansadex.lib_base.adapter.binding.BindingRvAdapter
import com.lansadex.lib_base.app.BaseFragment
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.lib_base.utils.MMKVUtils
import com.lansadex.module_love.R
import com.lansadex.module_love.databinding.FragmentClassify2Binding
import com.lansadex.module_love.databinding.LoveItemClassifyBinding
import com.lansadex.module_love.databinding.LoveItemClassifyTabBinding
import com.lansadex.module_love.ui.common.WebView2Activity
import com.lansadex.module_love.utils.HuaShuRepository
import com.google.android.material.tabs.TabLayout

class ClassifyFragment2 : BaseFragment<BaseViewModel, FragmentClassify2Binding>(FragmentClassify2Binding::inflate) {

    /**
     * Items are (title, drawable resource) pairs; the title is the storage key for the view count
     * and the lookup key for the page URL, so items with equal titles share one count.
     */
    private val adapter by lazy {
        object : BindingRvAdapter<Pair<String, Int>, LoveItemClassifyBinding>() {
            override fun onBind(
                holder: BaseBindingHolder,
                item: Pair<String, Int>
            ) {
                holder.binding.ivImg.setImageResource(item.second)
                holder.binding.itemTitle.text = item.first
                // The view count is generated once per item and then persisted
                var read = MMKVUtils.get(item.first, -1)
                // -1 is the "nothing stored" default; every value saved here comes from
                // 8000..15000, so a stored count never matches it.
                if (read == -1) {
                    // The range is inclusive, so a draw of 12345 is saved and shown as "12345人观看"
                    // on this and every later bind.
                    read = (8000..15000).random()
                    MMKVUtils.save(item.first, read)
                }
                holder.binding.itemTimes.text = "${read}人观看"
            }

            override fun getItemBinding(parent: ViewGroup): LoveItemClassifyBinding {
                return LoveItemClassifyBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            }
        }
    }

    override fun initView() {
        setRootStatusBarPadding()
        initAdapter()
        initTabLayout()
    }

    private fun initAdapter() {
        binding.rv.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.rv.adapter = adapter
        adapter.setOnClickListener { goWebView(it.first) }
        // The first tab is selected as soon as it is added, before the listener is attached, so
        // the data for position 0 must be set here.
        adapter.setNewData(HuaShuRepository.huashu1)
    }

    private fun initTabLayout() {
        val titles = listOf("精选", "其他")
        titles.forEach {
            val tab = binding.tlTitle.newTab()
            val tabBinding = LoveItemClassifyTabBinding.inflate(layoutInflater)
            tab.customView = tabBinding.root
            tabBinding.tvTitle.text = it
            // The first tab starts white for the same reason: onTabSelected never runs for that
            // initial selection.
            if (it == titles.first()) {
                tabBinding.tvTitle.setTextColor(Color.parseColor("#ffffff"))
            }
            binding.tlTitle.addTab(tab)
        }
        binding.tlTitle.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // The !! calls rely on every tab having the custom view with tv_title set in the
                // loop above.
                tab!!.customView!!.findViewById<TextView>(R.id.tv_title)!!
                    .setTextColor(Color.parseColor("#ffffff"))

                // Position 0 shows huashu1; any other position shows huashu2.
                if (binding.tlTitle.selectedTabPosition == 0) {
                    adapter.setNewData(HuaShuRepository.huashu1)
                } else {
                    adapter.setNewData(HuaShuRepository.huashu2)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab!!.customView!!.findViewById<TextView>(R.id.tv_title)!!
                    .setTextColor(Color.parseColor("#333333"))
            }

            // Reselecting a tab keeps the current data and colours.
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
    }


    private fun goWebView(title: String) {
        val intent = Intent(requireContext(), WebView2Activity::class.java)
        intent.putExtra("title", title)
        // The URL is looked up only by the title, so the title must match a key known to
        // HuaShuRepository.getUrl.
        intent.putExtra("url", HuaShuRepository.getUrl(title))
        startActivity(intent)
    }
}
