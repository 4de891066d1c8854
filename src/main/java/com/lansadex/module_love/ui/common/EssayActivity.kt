/*
 * Shows an article from the intent extras "title", "label" and "content" and keeps an
 * information-flow ad in the layout's ad slot, loading it on resume and releasing it on destroy.
 */
package com.lansadex.module_love.ui.common

import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.module_love.databinding.ActivityEssayBinding
import com.sc.lib_ad.destroyInformationFlowAd
import com.sc.lib_ad.loadInformationFlowAd

class EssayActivity : BaseActivity<BaseViewModel, ActivityEssayBinding>(
    ActivityEssayBinding::inflate
) {

    override fun initView() {
        setRootStatusBarPadding()
        // A missing extra leaves that view as the layout set it.
        val title = intent.getStringExtra("title")
        val label = intent.getStringExtra("label")
        val content = intent.getStringExtra("content")
        title?.let {
            binding.titleBar.setTitle(it)
        }
        label?.let {
            binding.label.text = it
        }
        content?.let {
            binding.content.text = it
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first.
        loadInformationFlowAd(this, binding.ad)
    }

    override fun onDestroy() {
        super.onDestroy()
        destroyInformationFlowAd(this)
    }

}
