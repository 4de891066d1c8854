package com.lansadex.module.wallpaper

internal class WallpaperModelIsCollectClosure2(

    private val callback: (Boolean) -> Unit

) : (Int) -> Unit {

    override fun invoke(p1: Int) {

        // Any positive count means collected; zero or negative means not collected.
        callback(p1 > 0)
    }
}
