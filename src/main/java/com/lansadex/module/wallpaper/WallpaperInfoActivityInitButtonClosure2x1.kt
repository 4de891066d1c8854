package com.lansadex.module.wallpaper

internal class WallpaperInfoActivityInitButtonClosure2x1(
    private val isVideo: Boolean,
    private val activity: WallpaperInfoActivity
) : () -> Unit {
    override fun invoke() {
        val model = activity.model
        // isVideo is fixed when the closure is built, but activity.url is read on each call.
        if (isVideo) model.saveVideo(activity, activity.url) else model.saveBitmap(activity, activity.url)
    }
}
