package com.lansadex.module.wallpaper.diy.activity

import com.lansadex.module.wallpaper.diy.data.StickerDatabase
import com.lansadex.module.wallpaper.diy.data.StickerEntity

import kotlinx.coroutines.CoroutineScope

// 加载全部贴纸资源
internal class DIYWallpaperActivityInitAdapterClosure4(
    private val data: MutableList<StickerEntity>,
    private val stickerDatabase: StickerDatabase,
    private val activity: DIYWallpaperActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Appends rather than replaces, so running this twice duplicates every sticker.
        data += stickerDatabase.stickerDao().getAll()
        // The adapter gets the full accumulated list.
        activity.stickerAdapter.setNewData(data)
    }
}
