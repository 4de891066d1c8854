package com.lansadex.module.wallpaper

import com.lansadex.lib_base.utils.LoggerUtils

/**
 * Shared failure handler that only logs the throwable; it never rethrows, so the failure stops
 * here.
 */
object WallpaperModelLaunchCallackClosure : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        LoggerUtils.e(it, "error")
    }

}
