package com.lansadex.module.wallpaper

import com.lansadex.module.wallpaper.local.WallpaperEntity

internal class WallpaperModelGetDataByClassifyClosure4(

    private val callback: (List<WallpaperEntity>) -> Unit

) : (List<WallpaperEntity>) -> Unit {

    /**
     * Passes the classified wallpaper list through unchanged, even when empty.
     */
    override fun invoke(p1: List<WallpaperEntity>) {

        callback(p1)
    }
}
