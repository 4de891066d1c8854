package com.lansadex.module.wallpaper

import com.lansadex.module.wallpaper.local.WallpaperLiveEntity

internal class WallpaperModelGetLiveAllCollectClosure1x1(

    private val callback: (List<WallpaperLiveEntity>) -> Unit,

    private val model: WallpaperModel

) : suspend (List<Int>) -> Unit {

    /**
     * Ids are looked up with getLiveDataByIds; the callback receives whichever live rows match.
     */
    override suspend fun invoke(p1: List<Int>) {

        callback(model.wallpaperDao.getLiveDataByIds(p1))
    }
}
