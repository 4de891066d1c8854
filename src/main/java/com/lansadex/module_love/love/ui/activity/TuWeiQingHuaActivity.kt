/*
 * Shows one line at a time from the list loaded under the 土味情话 classify. A tap steps to the next
 * line, wrapping at the end. The index shown is saved in MMKV, and the copy button copies the
 * displayed text. An information-flow ad is loaded on each resume and destroyed in onDestroy.
 */
package com.lansadex.module_love.love.ui.activity

import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.recycler.copyToClipboard
import com.lansadex.lib_base.utils.MMKVUtils
import com.lansadex.module_love.databinding.LoveActivityTuWeiQingHuaBinding
import com.lansadex.module_love.pyq.PengYouQuanEntity
import com.lansadex.module_love.pyq.PengYouQuanViewModel
import com.sc.lib_ad.destroyInformationFlowAd
import com.sc.lib_ad.loadInformationFlowAd

/**
 * 土味情话
 */
class TuWeiQingHuaActivity : BaseActivity<PengYouQuanViewModel, LoveActivityTuWeiQingHuaBinding>(LoveActivityTuWeiQingHuaBinding::inflate, PengYouQuanViewModel::class.java) {
    private lateinit var data: List<PengYouQuanEntity>
    override fun initView() {
        setRootStatusBarPadding()
        // Each replace stores the index, so the next visit starts at the line last shown.
        var index = MMKVUtils.get(TWQH_TITLE, 0)

        // The callback keeps the list for the replace handler and shows the entry at the saved
        // index.
        model.getDataByClassify(TWQH_TITLE){
            data = it
            binding.tvShow.text = it[index].text
        }

        // A tap before the callback has set data does nothing.
        binding.tvReplace.setOnClickListener {
            if (!::data.isInitialized) return@setOnClickListener
            // For example, with 5 entries, index 4 steps to 5 and wraps to 0.
            index += 1
            if (index >= data.size) {
                index = 0
            }
            binding.tvShow.text = data[index].text
            MMKVUtils.save(TWQH_TITLE, index)
        }

        binding.tvCopy.setOnClickListener {
            // Copies whatever tvShow currently displays, which is the loaded line once the
            // callback has run.
            binding.tvShow.text.toString().copyToClipboard(this, TWQH_TITLE)
        }
    }

    companion object {
        /**
         * The same string serves as the classify name, the MMKV key for the index and the copy
         * call's argument.
         */
        const val TWQH_TITLE = "土味情话"
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to the screen loads the ad again into binding.ad.
        loadInformationFlowAd(binding.ad)
    }

    override fun onDestroy() {
        super.onDestroy()
        destroyInformationFlowAd()
    }
}
