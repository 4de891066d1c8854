/*
 * Shows one image from the "url" extra and lets the title bar's right text save it to storage. The
 * title follows "isMeme", as on the grid screen.
 */
package com.lansadex.module_love.ui.home.image

import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.lib_base.utils.MediaUtils
import com.lansadex.lib_base.utils.permission.PermissionUtils
import com.lansadex.module_love.databinding.ActivityImageInfoBinding
import com.sc.lib_ad.destroyInformationFlowAd
import com.sc.lib_ad.loadInformationFlowAd
import kotlinx.coroutines.launch

class ImageInfoActivity : BaseActivity<BaseViewModel, ActivityImageInfoBinding>(
    inflate = ActivityImageInfoBinding::inflate
) {

    override fun initView() {
        setRootStatusBarPadding()
        val url = intent.getStringExtra("url")
        val isMeme = intent.getBooleanExtra("isMeme", false)

        binding.titleBar.setTitle(if (isMeme) "表情包" else "情侣头像")

        // A null or blank url only shows a toast, and then no image is loaded and no save action
        // is set.
        if (url.isNullOrBlank()) showToast("未获取到数据") else {
            binding.titleBar.setRightTextClick {
                lifecycleScope.launch {
                    // The download starts only inside the permission callback, in its own
                    // lifecycleScope coroutine.
                    PermissionUtils.doOnHasStoragePermission(this@ImageInfoActivity) {
                        lifecycleScope.launch {
                            // The file name is the text after the last slash, so ".../pics/a1.jpg"
                            // gives "a1.jpg". A url with no slash is used whole.
                            MediaUtils.downloadImage(url,url.substringAfterLast("/"))
                        }
                    }
                }
            }
            Glide.with(this).load(url).into(binding.img)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        destroyInformationFlowAd()
    }

    override fun onResume() {
        super.onResume()
        loadInformationFlowAd(container = binding.ad)
    }
}
