package com.lansadex.module.wallpaper

/**
 * Holds no state; each call runs setupLiveWallpaper again.
 */
internal class WallpaperInfoActivityInitButtonClosure4x1(private val activity: WallpaperInfoActivity) : () -> Unit {
    override fun invoke() {
        activity.setupLiveWallpaper()
    }
}
