package com.lansadex.module.wallpaper

import com.lansadex.module.wallpaper.local.WallpaperEntity

internal class WallpaperModelGetAllCollectClosure1x1(

    private val callback: (List<WallpaperEntity>) -> Unit,

    private val model: WallpaperModel

) : suspend (List<Int>) -> Unit {

    /**
     * Ids are looked up in wallpaperDao; the callback gets whatever rows match.
     */
    override suspend fun invoke(p1: List<Int>) {

        callback(model.wallpaperDao.getDataByIds(p1))
    }
}
