/*
 * Shows one wallpaper on screen: a remote image, a remote looping video, or a local image given by
 * Uri, with favorite, save, share and set-as-wallpaper buttons. A caller picks the kind by calling
 * one of the companion start overloads, which store the item before launching. initView then
 * branches on that mode, resolves remote addresses through WallpaperUtils.getImageUrl and hands
 * the result to Glide or the video view. The private function objects at the end carry the toasts
 * and deferred actions that the button handlers pass to the model, while onResume and onDestroy
 * load and tear down the feed ad.
 */
package com.lansadex.module.wallpaper

import android.content.Context
import android.net.Uri
import androidx.core.view.drawToBitmap
import com.bumptech.glide.Glide
import com.lansadex.lib_base.constants.AppConfigInfo
import com.lansadex.lib_base.recycler.decrypt
import com.lansadex.lib_base.recycler.goActivity
import com.lansadex.lib_base.recycler.hide
import com.lansadex.lib_base.recycler.show
import com.lansadex.lib_base.utils.StatusBarUtils
import com.lansadex.lib_permission.PermissionBuilder
import com.lansadex.module.wallpaper.databinding.ActivityWallpaperInfoBinding
import com.lansadex.module.wallpaper.local.WallpaperEntity
import com.lansadex.module.wallpaper.local.WallpaperLiveEntity
import com.sc.lib_ad.destroyInformationFlowAd
import com.sc.lib_ad.loadInformationFlowAd
import com.sc.lib_ad.showInformationFlowAdAndScrollToBottom
import com.shuyu.gsyvideoplayer.utils.GSYVideoType

class WallpaperInfoActivity : BaseWallpaperActivity<WallpaperModel, ActivityWallpaperInfoBinding>(
    ActivityWallpaperInfoBinding::inflate, WallpaperModel::class.java
) {
    /**
     * Resolved playable or loadable address, assigned inside the asynchronous getImageUrl callback
     * rather than during initView itself.
     */
    lateinit var url: String

    companion object {
        /**
         * Launch state lives in the companion rather than in Intent extras, so each start overload
         * must assign mode and its matching field before goActivity; initView reads whichever
         * field mode selects. After the process was killed it is null again and the screen closes.
         */
        private var mode: WallpaperMode? = null
        private lateinit var uri: Uri
        lateinit var entity: WallpaperEntity
        lateinit var liveEntity: WallpaperLiveEntity
        /**
         * These fields are shared by every instance, so a later start call overwrites what an
         * earlier one stored, and an activity reads them only when its initView runs.
         */
        fun start(context: Context, entity: WallpaperEntity) {
            mode = WallpaperMode.IMAGE
            Companion.entity = entity
            context.goActivity(WallpaperInfoActivity::class.java)
        }

        fun start(context: Context, uri: Uri) {
            mode = WallpaperMode.LOCAL
            Companion.uri = uri
            context.goActivity(WallpaperInfoActivity::class.java)
        }

        fun start(context: Context, liveEntity: WallpaperLiveEntity) {
            mode = WallpaperMode.VIDEO
            Companion.liveEntity = liveEntity
            context.goActivity(WallpaperInfoActivity::class.java)
        }
    }

    override fun initView() {
        changeBarState(BlackStatusBarText)
        GSYVideoType.setShowType(4)
        binding.back.setOnClickListener { this.finish() }
        when (mode) {
            WallpaperMode.IMAGE -> {
                initButton(false)
                // The first Boolean passed to isCollect, collect and unCollect is the video flag:
                // false for image entries and true for live entries.
                model.isCollect(false, entity.id) { binding.collect.isSelected = it }
                binding.img.show()
                // Stored path is encrypted and may use backslashes
                WallpaperUtils.getImageUrl(entity.videoUrl!!.decrypt().replace("\\", "/")) {
                    // url is lateinit and only set here; save, share and setup do nothing until it is.
                    url = it
                    Glide.with(this).load(url).into(binding.img)
                }
            }

            WallpaperMode.VIDEO -> {
                initButton(true)
                model.isCollect(true, liveEntity.id) { binding.collect.isSelected = it }
                binding.video.show()
                // Registering the player as an observer lets it follow the activity lifecycle, and
                // onDestroy removes it again in this mode only.
                lifecycle.addObserver(binding.video)
                WallpaperUtils.getImageUrl(liveEntity.videoUrl!!.decrypt().replace("\\", "/")) {
                    url = it
                    // Setup has to come before looping and startPlayLogic, because playback starts
                    // from whatever source was set up last.
                    binding.video.setUpLazy(url, false, null, null, "")
                    binding.video.isLooping = true
                    binding.video.startPlayLogic()
                }
            }

            // Local images have no id to favorite and no remote url to save, so share sends the
            // Uri itself and Glide loads it with no decrypting.
            WallpaperMode.LOCAL -> {
                binding.collect.hide()
                binding.save.hide()
                binding.img.show()
                binding.share.setOnClickListener { model.shareImage(this, uri) }
                binding.setup.setOnClickListener {
                    // drawToBitmap captures what the view shows at tap time, so the wallpaper is
                    // whatever Glide has drawn by then.
                    model.setupWallpaper(this, binding.img.drawToBitmap())
                }
                Glide.with(this).load(uri).into(binding.img)
            }

            // A null mode means no start overload ran in this process.
            null -> finish()
        }
    }

    private fun initButton(isVideo: Boolean) {
        binding.collect.setOnClickListener {
            // Selected means the item is currently a favorite, so a tap removes it, and an
            // unselected tap adds it.
            if (it.isSelected) {
                if (isVideo) {
                    model.unCollect(true, liveEntity.id) {
                        if (it) showToast("取消收藏成功") else showToast("取消收藏失败")
                    }
                } else {
                    model.unCollect(false, entity.id, UncollectResultToast(this))
                }
            } else {
                if (isVideo) {
                    model.collect(true, liveEntity.id, LiveCollectResultToast(this))
                } else {
                    model.collect(false, entity.id, CollectResultToast(this))
                }
            }
            // The selection flips as soon as the request is sent, whatever result the callback
            // later reports in its toast.
            it.isSelected = !it.isSelected
        }
        binding.save.setOnClickListener { _ ->
            if (!::url.isInitialized) return@setOnClickListener
            // Saving runs only after this permission is granted, and SaveWallpaperAction reads url
            // when it runs.
            PermissionBuilder("android.permission.MANAGE_EXTERNAL_STORAGE").isNeverAsk(true)
                .onGranted(SaveWallpaperAction(isVideo, this))
                .build(this)
        }
        binding.share.setOnClickListener {
            if (!::url.isInitialized) return@setOnClickListener
            if (isVideo) {
                model.shareVideo(this, url)
            } else {
                model.shareImage(this, url)
            }
        }
        // Only the button's visibility changes here, and the click listener below is still
        // attached.
        if (AppConfigInfo.CHANNEL == "VIVO") {
            binding.setup.hide()
        }
        binding.setup.setOnClickListener {
            if (isVideo) {
                // A live wallpaper is downloaded first, then SetupLiveWallpaperAction finishes the
                // setup, while a still image needs no url because it uses the drawn bitmap.
                if (::url.isInitialized) model.downloadLiveWallpaper(url, SetupLiveWallpaperAction(this))
            } else {
                model.setupWallpaper(this, binding.img.drawToBitmap())
            }
        }
    }

    /**
     * Runs on every resume, so the ad is requested again each time the screen returns to the
     * front.
     */
    override fun onResume() {
        super.onResume()
        this.loadInformationFlowAd(binding.ad)
        binding.ad.showInformationFlowAdAndScrollToBottom(this, binding.scrollView)
    }

    override fun onDestroy() {
        // The observer is removed before super.onDestroy, and only for video, since only that
        // branch added it.
        if (mode == WallpaperMode.VIDEO) lifecycle.removeObserver(binding.video)
        super.onDestroy()
        destroyInformationFlowAd()
    }
}

// Keeps the current bar state, only forcing the third and fourth flags on.
private object BlackStatusBarText : (StatusBarUtils.BarState) -> StatusBarUtils.BarState {
    /**
     * copy keeps every other field of the incoming state unchanged.
     */
    override fun invoke(base: StatusBarUtils.BarState): StatusBarUtils.BarState {
        return base.copy(
            useBlackTextLight = true,
            useBlackTextDark = true
        )
    }
}

/**
 * Used for removing image favorites, while the live path uses an inline lambda with the same two
 * messages.
 */
private class UncollectResultToast(private val activity: WallpaperInfoActivity) : (Boolean) -> Unit {
    override fun invoke(result: Boolean) {
        activity.showToast(if (result) "取消收藏成功" else "取消收藏失败")
    }
}

/**
 * Reports the result of adding a live wallpaper to favorites.
 */
private class LiveCollectResultToast(private val activity: WallpaperInfoActivity) : (Boolean) -> Unit {
    override fun invoke(result: Boolean) {
        activity.showToast(if (result) "收藏成功" else "收藏失败")
    }
}

/**
 * Uses the same messages as LiveCollectResultToast, so edit both together.
 */
private class CollectResultToast(private val activity: WallpaperInfoActivity) : (Boolean) -> Unit {
    override fun invoke(result: Boolean) {
        activity.showToast(if (result) "收藏成功" else "收藏失败")
    }
}

/**
 * Both model calls get the resolved url rather than a bitmap, and the save button builds this
 * action only once url is set.
 */
private class SaveWallpaperAction(
    private val isVideo: Boolean,
    private val activity: WallpaperInfoActivity
) : () -> Unit {
    override fun invoke() {
        val model = activity.model
        // isVideo is fixed when the action is built, but activity.url is read on each call.
        if (isVideo) model.saveVideo(activity, activity.url) else model.saveBitmap(activity, activity.url)
    }
}

/**
 * Passed to downloadLiveWallpaper as its follow-up, and it hands control back to the activity's
 * setupLiveWallpaper.
 */
private class SetupLiveWallpaperAction(private val activity: WallpaperInfoActivity) : () -> Unit {
    override fun invoke() {
        activity.setupLiveWallpaper()
    }
}
