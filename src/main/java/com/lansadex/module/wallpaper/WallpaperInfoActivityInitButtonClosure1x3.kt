package com.lansadex.module.wallpaper

/**
 * Shows the result of adding a favorite; each boolean maps to one fixed message.
 */
internal class WallpaperInfoActivityInitButtonClosure1x3(private val activity: WallpaperInfoActivity) : (Boolean) -> Unit {
    override fun invoke(result: Boolean) {
        activity.showToast(if (result) "收藏成功" else "收藏失败")
    }
}
