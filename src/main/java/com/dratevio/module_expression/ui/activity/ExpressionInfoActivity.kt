/*
 * Shows one image whose URL arrives as an intent extra and offers download and share. Both click
 * handlers capture the URL that initView read once.
 */
package com.dratevio.module_expression.ui.activity

import android.Manifest
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.dratevio.module_expression.databinding.ExpressionActivityInfoBinding
import com.dratevio.module_expression.util.ShareUtil
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.lib_base.utils.MediaUtils
import com.lansadex.lib_permission.PermissionBuilder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ExpressionInfoActivity : BaseActivity<BaseViewModel, ExpressionActivityInfoBinding>(
    ExpressionActivityInfoBinding::inflate,
    BaseViewModel::class.java
) {

    companion object {
        /**
         * Intent extra key both adapters use for the image URL.
         */
        const val URL = "url"
    }

    override fun initView() {
        initInformationFlowAd(binding.ad)

        changeBarState { copy(isStatusBarLight = true) }
        setRootBarPadding()
        val url = intent.getStringExtra(URL)
        Glide.with(this).load(url).into(binding.ivImg)

        binding.ivDownload.setOnClickListener {
            // The download starts only in onGranted, so a denied permission means no download.
            PermissionBuilder(Manifest.permission.READ_MEDIA_IMAGES)
                .onGranted {
                    launchIO {
                        // The saved file name is the URL's last path segment, so
                        // ".../pics/cat.gif" gives "cat.gif".
                        MediaUtils.downloadImage(url!!, url.substringAfterLast("/"))
                    }
                }.build(this)
        }
        binding.ivShare.setOnClickListener {
            // lifecycleScope cancels this job when the activity is destroyed.
            lifecycleScope.launch(Dispatchers.IO){
                ShareUtil.shareImg(this@ExpressionInfoActivity, url!!)
            }
        }
    }
}
