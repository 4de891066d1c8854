/*
 * Shows a tab strip over a ViewPager with four AvatarPage pages, each given "more" set to false,
 * plus a button that opens AvatarMore2Activity. The pager adapter is set before TabLayoutMediator
 * attaches, because attaching needs an adapter to read the page count from. The information-flow
 * ad loads into binding.ad on every resume and is destroyed with the fragment.
 */
package com.lansadex.module_meme_avatar.ui.avatar

import com.lansadex.lib_base.adapter.AdapterUtils
import com.lansadex.lib_base.app.BaseFragment
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.lib_base.recycler.goActivity
import com.lansadex.lib_base.recycler.putData
import com.lansadex.module_meme_avatar.databinding.FragmentAvatarBinding
import com.lansadex.module_meme_avatar.databinding.ItemAvatarTabBinding
import com.google.android.material.tabs.TabLayoutMediator
import com.sc.lib_ad.destroyInformationFlowAd
import com.sc.lib_ad.loadInformationFlowAd

class AvatarFragment :
    BaseFragment<BaseViewModel, FragmentAvatarBinding>(FragmentAvatarBinding::inflate) {

    override fun initView() {
        setRootStatusBarPadding()
        binding.tvMore.setOnClickListener {
            goActivity(AvatarMore2Activity::class.java)
        }
        val list = listOf("精选", "热门", "上新", "经典")
        binding.viewpager.adapter =
            AdapterUtils.createViewPagerAdapter(this, list.size) {
                // The lambda ignores the page index, so all four pages get identical arguments.
                AvatarPage().putData { putBoolean("more", false) }
            }
        TabLayoutMediator(binding.tabLayout, binding.viewpager) { tab, i ->
            val binding = ItemAvatarTabBinding.inflate(layoutInflater)
            // i indexes list, whose size is the page count, so every tab gets a label.
            binding.root.text = list[i]
            tab.customView = binding.root
        }.attach()
    }

    override fun onResume() {
        super.onResume()
        loadInformationFlowAd(binding.ad)
    }

    override fun onDestroy() {
        super.onDestroy()
        destroyInformationFlowAd()
    }


}
