/*
 * Screen opened from AvatarFragment's more button, with the same four tabs and AvatarPage pages,
 * but each page gets "more" set to true. The current bar state is copied with isLight switched on,
 * and bar padding is applied to the root before the pager is built. As in the fragment, the ad
 * loads into binding.ad on every resume and is destroyed with the activity.
 */
package com.lansadex.module_meme_avatar.ui.avatar

import com.lansadex.lib_base.adapter.AdapterUtils
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.lib_base.recycler.putData
import com.lansadex.module_meme_avatar.databinding.ActivityAvatarMore2Binding
import com.lansadex.module_meme_avatar.databinding.ItemAvatarTabBinding
import com.google.android.material.tabs.TabLayoutMediator
import com.sc.lib_ad.destroyInformationFlowAd
import com.sc.lib_ad.loadInformationFlowAd

class AvatarMore2Activity: BaseActivity<BaseViewModel, ActivityAvatarMore2Binding>(ActivityAvatarMore2Binding::inflate) {
    override fun initView() {
        changeBarState {
            copy(
                isLight = true
            )
        }
        setRootBarPadding()
        val list = listOf("精选", "热门", "上新", "经典")
        binding.viewpager.adapter =
            AdapterUtils.createViewPagerAdapter(this, list.size) {
                // Only this flag differs from the fragment's pages, and every page gets the same
                // value.
                AvatarPage().putData { putBoolean("more", true) }
            }
        // The adapter must already be set here, since attach reads its page count.
        TabLayoutMediator(binding.tabLayout, binding.viewpager) { tab, i ->
            val binding = ItemAvatarTabBinding.inflate(layoutInflater)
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
