/*
 * Full-screen version of the meme category tabs. It builds the same title-driven pager and custom
 * tabs as MemeFragment, but its pages load the longer list. Titles come from getMemeTitle, trimmed
 * to five, for example eight returned becomes five tabs. The adapter and mediator are created only
 * inside that callback, in that order.
 */
package com.lansadex.module_meme_avatar.ui.meme

import com.lansadex.lib_base.adapter.AdapterUtils
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.recycler.putData
import com.lansadex.module_meme_avatar.databinding.ActivityAvatarMore2Binding
import com.lansadex.module_meme_avatar.databinding.ItemAvatarTabBinding
import com.lansadex.module_meme_avatar.ui.MemeAndAvatarViewModel
import com.google.android.material.tabs.TabLayoutMediator
import com.sc.lib_ad.destroyInformationFlowAd
import com.sc.lib_ad.loadInformationFlowAd

class MemeMoreActivity : BaseActivity<MemeAndAvatarViewModel, ActivityAvatarMore2Binding>(
    ActivityAvatarMore2Binding::inflate, MemeAndAvatarViewModel::class.java
) {
    override fun initView() {
        // The bar state is changed before the root padding is applied.
        changeBarState { copy(isDark = true) }
        setRootBarPadding()
        binding.titleBar.setTitle("表情包")

        model.getMemeTitle { data ->
            val titles = data.take(5)
            // Holds all pages in memory so each MemePage keeps the data from its single load.
            binding.viewpager.offscreenPageLimit = titles.size
            binding.viewpager.adapter = AdapterUtils.createViewPagerAdapter(this, titles.size) {
                MemePage().putData {
                    // Passing true makes MemePage fetch via getMemeFromTitle and show up to 40
                    // items.
                    putBoolean("more", true)
                    putString("title", titles[it])
                }
            }

            // The mediator needs the adapter assigned just above, since attach() reads its page
            // count.
            TabLayoutMediator(binding.tabLayout, binding.viewpager) { tab, position ->
                val tabBinding = ItemAvatarTabBinding.inflate(layoutInflater)
                tabBinding.root.text = titles[position]
                tab.customView = tabBinding.root
            }.attach()
        }
    }

    override fun onResume() {
        super.onResume()
        // Requested on each resume and released by destroyInformationFlowAd when the activity is
        // destroyed.
        loadInformationFlowAd(this, binding.ad)
    }

    override fun onDestroy() {
        super.onDestroy()
        destroyInformationFlowAd(this)
    }
}
