package com.lansadex.module.wallpaper

/**
 * Uses the same messages as the 1x3 closure, so edit both together.
 */
internal class WallpaperInfoActivityInitButtonClosure1x4(private val activity: WallpaperInfoActivity) : (Boolean) -> Unit {
    override fun invoke(result: Boolean) {
        activity.showToast(if (result) "收藏成功" else "收藏失败")
    }
}
