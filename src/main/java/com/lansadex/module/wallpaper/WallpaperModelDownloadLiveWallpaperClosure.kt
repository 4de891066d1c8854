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

        // Any failure from the download is swallowed, so onSuccess runs only when it completes
        // without throwing.
        runCatching { WallpaperUtils.downloadLiveWallpaper(url) }.onSuccess { onSuccess() }
    }
}
