package com.lansadex.module.wallpaper

import com.lansadex.module.wallpaper.local.WallpaperLiveEntity

internal class WallpaperModelGetLiveDataByClassifyClosure2(

    private val callback: (List<WallpaperLiveEntity>) -> Unit

) : (List<WallpaperLiveEntity>) -> Unit {

    /**
     * Passes the classified live wallpaper list through unchanged, even when empty.
     */
    override fun invoke(p1: List<WallpaperLiveEntity>) {

        callback(p1)
    }
}
