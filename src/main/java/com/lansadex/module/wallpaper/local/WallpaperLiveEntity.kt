package com.lansadex.module.wallpaper.local

import java.io.Serializable

/**
 * 动态壁纸数据类
 */
data class WallpaperLiveEntity(
    val id: Int,
    val title: String? = null,
    val classFy: String? = null,
    val subClassFy: String? = null,
    val dataKeyword: String? = null,
    val tags: String? = null,

    val thumbUrl: String? = null,
    val videoUrl: String? = null,
    val fileSize: String? = null,
    val imageSize: String? = null,
) : Serializable
