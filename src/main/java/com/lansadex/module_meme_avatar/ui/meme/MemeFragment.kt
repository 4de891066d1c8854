/*
 * Shows up to five meme categories as swipeable tabs, each backed by a MemePage in preview mode,
 * along with an ad slot and a link to MemeMoreActivity. Titles arrive through the model's
 * getMemeTitle callback. Only then are the pager adapter and the tab mediator built, and both
 * index the same trimmed titles list.
 */
package com.lansadex.module_meme_avatar.ui.meme

import com.lansadex.lib_base.adapter.AdapterUtils
import com.lansadex.lib_base.app.BaseFragment
import com.lansadex.lib_base.recycler.goActivity
import com.lansadex.lib_base.recycler.putData
import com.lansadex.module_meme_avatar.databinding.FragmentMemeBinding
import com.lansadex.module_meme_avatar.databinding.ItemAvatarTabBinding
import com.lansadex.module_meme_avatar.ui.MemeAndAvatarViewModel
import com.google.android.material.tabs.TabLayoutMediator
import com.sc.lib_ad.destroyInformationFlowAd
import com.sc.lib_ad.loadInformationFlowAd

class MemeFragment : BaseFragment<MemeAndAvatarViewModel, FragmentMemeBinding>(
    FragmentMemeBinding::inflate, MemeAndAvatarViewModel::class.java
) {

    override fun initView() {
        setRootStatusBarPadding()
        binding.tvMore.setOnClickListener { goActivity(MemeMoreActivity::class.java) }

        model.getMemeTitle { data ->
            val titles = data.take(5)
            // Keeps every page alive, for example all five, so swiping does not recreate a
            // MemePage and rerun its one-time load.
            binding.viewpager.offscreenPageLimit = titles.size
            binding.viewpager.adapter = AdapterUtils.createViewPagerAdapter(this, titles.size) {
                MemePage().putData {
                    // Passing false makes MemePage request the 16-item preview instead of the full
                    // list.
                    putBoolean("more", false)
                    putString("title", titles[it])
                }
            }

            // attach() must come after the adapter is assigned above, because the mediator reads
            // the adapter's page count and throws when there is none.
            TabLayoutMediator(binding.tabLayout, binding.viewpager) { tab, position ->
                val tabBinding = ItemAvatarTabBinding.inflate(layoutInflater)
                tabBinding.root.text = titles[position]
                tab.customView = tabBinding.root
            }.attach()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume and is paired with destroyInformationFlowAd in onDestroy.
        loadInformationFlowAd(this, binding.ad)
    }

    override fun onDestroy() {
        super.onDestroy()
        destroyInformationFlowAd(this)
    }
}
