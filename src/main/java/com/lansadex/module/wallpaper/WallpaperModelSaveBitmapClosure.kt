package com.lansadex.module.wallpaper

import android.content.Context
import kotlinx.coroutines.CoroutineScope

class WallpaperModelSaveBitmapClosure(val context: Context, val url: String) : suspend (CoroutineScope) -> Unit {

    /**
     * The scope is ignored; the caller's dispatcher decides which thread saveImg runs on.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        WallpaperUtils.saveImg(context, url)
    }
}
