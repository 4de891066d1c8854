package com.lansadex.module.wallpaper

internal class WallpaperModelGetLiveAllTagClosure2(

    private val callback: (List<String>) -> Unit

) : (List<String>) -> Unit {

    /**
     * Hands the live tag list to the callback unchanged, including when empty.
     */
    override fun invoke(p1: List<String>) {

        callback(p1)
    }
}
