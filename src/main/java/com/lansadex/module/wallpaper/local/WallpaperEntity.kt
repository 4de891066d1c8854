/*
 * Holds one wallpaper record as an immutable value in which every field except id is an optional
 * string that defaults to null.
 */
package com.lansadex.module.wallpaper.local

import java.io.Serializable

/**
 * Implementing Serializable lets instances go through Java object serialization, since Int and
 * String fields are serializable too.
 */
data class WallpaperEntity(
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
