package com.lansadex.module.wallpaper

internal class WallpaperModelGetAllTagClosure2(

    private val callback: (List<String>) -> Unit

) : (List<String>) -> Unit {

    /**
     * Hands the tag list to the callback unchanged, including when it is empty.
     */
    override fun invoke(p1: List<String>) {

        callback(p1)
    }
}
