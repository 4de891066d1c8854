/*
 * Shows one image whose URL comes from the launching intent, with a download button, and below it
 * a grid of random memes or avatars picked by the intent's title. The title and URL extras are
 * read once in initView, which also fills the grid through the view model's callback. An
 * information-flow ad is loaded into binding.ad on every resume and torn down in onDestroy.
 */
package com.lansadex.module_meme_avatar.ui

import android.Manifest.permission.READ_MEDIA_IMAGES
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.utils.MediaUtils
import com.lansadex.lib_permission.PermissionBuilder
import com.lansadex.module_meme_avatar.databinding.ActivityMemeAvatarInfoBinding
import com.lansadex.module_meme_avatar.ui.avatar.AvatarAdapter
import com.lansadex.module_meme_avatar.ui.meme.MemeAdapter
import com.sc.lib_ad.destroyInformationFlowAd
import com.sc.lib_ad.loadInformationFlowAd

class MemeAndAvatarInfoActivity :
    BaseActivity<MemeAndAvatarViewModel, ActivityMemeAvatarInfoBinding>
        ({ ActivityMemeAvatarInfoBinding.inflate(it) }, MemeAndAvatarViewModel::class.java) {

    override fun initView() {
        changeBarState { copy(isLight = true) }
        setRootBarPadding()
        val title = intent.getStringExtra("title")
        binding.titleBar.setTitle(title)
        val url = intent.getStringExtra(URL)
        Glide.with(this).load(url).into(binding.img)
        binding.download.setOnClickListener {
            // The download starts only after READ_MEDIA_IMAGES is granted, and it runs inside
            // launchIO.
            PermissionBuilder(READ_MEDIA_IMAGES).onGranted {
                launchIO {
                    // The saved file name is the URL's last path segment, so ".../a/b.png" is
                    // saved as "b.png".
                    MediaUtils.downloadImage(url!!, url.substringAfterLast("/"))
                }
            }.build(this)
        }
        // This is an exact string match. Any other title, including null, shows the avatar grid.
        if (title == "表情包") {
            val memeAdapter = MemeAdapter()
            binding.rv.layoutManager = GridLayoutManager(this, 3)
            binding.rv.adapter = memeAdapter
            // Nine memes in three columns fill three full rows.
            model.getMemeRandom(9) {
                memeAdapter.setNewData(it)
            }
        } else {
            val avatarAdapter = AvatarAdapter()
            binding.rv.layoutManager = GridLayoutManager(this, 4)
            binding.rv.adapter = avatarAdapter
            // Eight avatar groups are requested for a four-column grid.
            model.getRandomAvatarGroups(8) {
                avatarAdapter.setNewData(it)
            }
        }

    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so the ad is requested again each time the screen returns to
        // the foreground.
        loadInformationFlowAd(binding.ad)
    }

    override fun onDestroy() {
        super.onDestroy()
        destroyInformationFlowAd()
    }

    companion object {
        const val URL = "url"
    }

}
