package com.lansadex.module.wallpaper.diy.activity

import com.lansadex.module.wallpaper.diy.adapter.StickerAdapter

/**
 * Factory giving a new StickerAdapter on each call.
 */
internal object DIYWallpaperActivityStickerAdapterClosure2:()->StickerAdapter {
    override fun invoke() = StickerAdapter()
}
