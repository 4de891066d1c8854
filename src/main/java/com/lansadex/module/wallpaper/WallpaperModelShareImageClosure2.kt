package com.lansadex.module.wallpaper

import android.content.Context
import android.net.Uri
import kotlinx.coroutines.CoroutineScope

/**
 * Shares an already resolved Uri rather than a url string; the scope argument is unused.
 */
internal class WallpaperModelShareImageClosure2(
  private val context: Context,
  private val uri: Uri,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    WallpaperUtils.shareImg(context, uri)
  }
}
