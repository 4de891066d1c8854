package com.lansadex.module.wallpaper

import com.lansadex.module.wallpaper.local.WallpaperEntity

internal class WallpaperModelGetAllWallpaperClosure2(

    private val callback: (List<WallpaperEntity>) -> Unit

) : (List<WallpaperEntity>) -> Unit {

    /**
     * Passes the wallpaper list through to the callback unchanged, even when empty.
     */
    override fun invoke(p1: List<WallpaperEntity>) {

        callback(p1)
    }
}
