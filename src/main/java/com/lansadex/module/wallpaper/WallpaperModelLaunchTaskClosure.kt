package com.lansadex.module.wallpaper

import com.lansadex.lib_base.utils.LoggerUtils

/**
 * Logs the throwable and swallows it, so the caller sees no exception.
 */
object WallpaperModelLaunchTaskClosure : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        LoggerUtils.e(it, "error")
    }

}
