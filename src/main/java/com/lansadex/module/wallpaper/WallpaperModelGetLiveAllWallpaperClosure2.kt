package com.lansadex.module.wallpaper

import com.lansadex.module.wallpaper.local.WallpaperLiveEntity

internal class WallpaperModelGetLiveAllWallpaperClosure2(

    private val callback: (List<WallpaperLiveEntity>) -> Unit

) : (List<WallpaperLiveEntity>) -> Unit {

    /**
     * Passes the live wallpaper list through to the callback unchanged, even when empty.
     */
    override fun invoke(p1: List<WallpaperLiveEntity>) {

        callback(p1)
    }
}
