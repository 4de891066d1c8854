package com.lansadex.module.wallpaper

import kotlinx.coroutines.CoroutineScope

internal class WallpaperModelDownloadLiveWallpaperClosure(

    private val url: String,

    private val onSuccess: () -> Unit

) : suspend (CoroutineScope) -> Unit {

    /**
     * The scope argument is unused; the download runs in the caller's coroutine.
     */
    override suspend fun invoke(p1: CoroutineScope) {

        // The download reports a failure by its result, so onSuccess runs only when the file was
        // written.
        runCatching { WallpaperUtils.downloadLiveWallpaper(url) }.onSuccess { if (it) onSuccess() }
    }
}
