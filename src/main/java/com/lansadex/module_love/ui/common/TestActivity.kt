/*
 * Shows one love-test item passed in through the intent extra "data": title, date, image, and
 * description plus question. The title bar's right text opens a dialog with the answer options. An
 * information-flow ad is loaded into the ad view on every resume and destroyed with the activity.
 */
package com.lansadex.module_love.ui.common

import com.bumptech.glide.Glide
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.module_love.databinding.ActivityTestBinding
import com.lansadex.module_love.utils.LiaoBaRepository
import com.kongzue.dialogx.dialogs.MessageDialog
import com.sc.lib_ad.destroyInformationFlowAd
import com.sc.lib_ad.loadInformationFlowAd

class TestActivity : BaseActivity<BaseViewModel, ActivityTestBinding>(ActivityTestBinding::inflate) {
    override fun initView() {
        // The cast throws if the "data" extra is missing or is another type, so callers must
        // always put a LoveTestData there.
        val data =
            intent.getSerializableExtra("data") as LiaoBaRepository.LoveTestData
        binding.label.text = data.title
        binding.date.text = data.datetime
        Glide.with(this).load(data.img).into(binding.img)
        binding.content.text = data.description + "\n\n" + data.question
        // The screen height is read once here; the dialog's max height is half of it, e.g. 2400 px
        // gives 1200 px.
        val heightPixels = resources.displayMetrics.heightPixels
        binding.titleBar.setRightTextClick {
            MessageDialog.show("测试答案", data.options, "确认").setCancelable(false)
                .setMaxHeight((heightPixels * 0.5).toInt())
        }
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
