package com.lansadex.module.wallpaper

import com.lansadex.module.wallpaper.local.WallpaperEntity

internal class WallpaperModelGetRandomClosure2(

    private val callback: (List<WallpaperEntity>) -> Unit

) : (List<WallpaperEntity>) -> Unit {

    /**
     * Passes the random wallpaper list through unchanged, even if empty.
     */
    override fun invoke(p1: List<WallpaperEntity>) {

        callback(p1)
    }
}
