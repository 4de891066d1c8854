package com.lansadex.module.wallpaper.diy.activity

import com.lansadex.module.wallpaper.diy.data.CustomWallpaperEntity

import java.io.File

/**
 * 保存文件回调方法入口
 */
internal class DIYWallpaperActivitySaveClosure1x1(private val activity: DIYWallpaperActivity) :
    (File) -> Unit {

    override fun invoke(file: File) {
        // Loading is stopped before the database insert, which records the saved file's path.
        activity.showToast("保存成功")
        activity.stopLoading()
        // 将保存的壁纸入库
        activity.model.insertCustomWallpaper(CustomWallpaperEntity(file.path))
    }
}
