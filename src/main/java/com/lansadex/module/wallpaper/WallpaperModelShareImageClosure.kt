package com.lansadex.module.wallpaper

import android.content.Context
import kotlinx.coroutines.CoroutineScope

/**
 * Suspend lambda that shares the image at url; the scope argument is never used.
 */
internal class WallpaperModelShareImageClosure(
  private val context: Context,
  private val url: String,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    WallpaperUtils.shareImg(context, url)
  }
}
