/*
 * Plays a video file as a live wallpaper. Each engine creates its own MediaPlayer when its surface
 * appears, starts and pauses it as the wallpaper is shown or hidden, and releases it when the
 * surface goes away. The nullable player is the only state the three callbacks share.
 */
package com.lansadex.module.wallpaper.service

import android.media.MediaPlayer
import android.view.SurfaceHolder
import com.blankj.utilcode.util.ToastUtils
import com.lansadex.lib_base.utils.LoggerUtils
import com.lansadex.module.wallpaper.WallpaperUtils
import java.io.File
import java.io.IOException

/**
 * Live wallpaper service that loops the video file from WallpaperUtils.LIVE_WALLPAPER_FILE on each
 * engine's surface.
 */
class WallpaperService : android.service.wallpaper.WallpaperService() {
    override fun onCreateEngine(): Engine = MyWallpaperEngine()

    inner class MyWallpaperEngine : Engine() {
        private var mMediaPlayer: MediaPlayer? = null
        private val videoFile: File = WallpaperUtils.LIVE_WALLPAPER_FILE

        override fun onSurfaceCreated(holder: SurfaceHolder) {
            super.onSurfaceCreated(holder)
            mMediaPlayer = MediaPlayer().apply {
                try {
                    setDataSource(videoFile.path)
                    setSurface(holder.surface)
                    // Fills the whole surface while keeping the video's aspect ratio, cropping
                    // whatever overflows. It is set only after the data source is set.
                    setVideoScalingMode(MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING)
                    isLooping = true
                    // prepare() is synchronous and blocks until the file is ready, so start() can
                    // follow at once.
                    prepare()
                    start()
                } catch (e: IOException) {
                    ToastUtils.showShort("没有找到文件")
                    LoggerUtils.e(e, "没有找到文件")
                }
            }
        }

        override fun onVisibilityChanged(visible: Boolean) {
            super.onVisibilityChanged(visible)
            if (visible) {
                mMediaPlayer?.start()
            } else {
                // pause() keeps the playback position, so start() on the next visible call resumes
                // from there.
                mMediaPlayer?.pause()
            }
        }

        override fun onSurfaceDestroyed(holder: SurfaceHolder) {
            super.onSurfaceDestroyed(holder)
            mMediaPlayer?.release()
            // Clearing the reference makes later visibility changes skip the released player
            // through the safe calls.
            mMediaPlayer = null
        }
    }
}
