package com.lansadex.module.wallpaper

/**
 * Shows the result of removing a favorite; false gives the failure toast.
 */
internal class WallpaperInfoActivityInitButtonClosure1x2(private val activity: WallpaperInfoActivity) : (Boolean) -> Unit {
    override fun invoke(result: Boolean) {
        activity.showToast(if (result) "取消收藏成功" else "取消收藏失败")
    }
}
