/*
 * One sticker row; img is appended to the sticker base URL.
 */
package com.lansadex.module.wallpaper.diy.data

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "tie")
data class StickerEntity(
    @PrimaryKey
    val idx: Int,
    val img: String,
    val classfy: String
)
