/*
 * Maps each memes table row, keyed by bianhao, with imageList kept as its stored text.
 */
package com.lansadex.module_meme_avatar.model.db

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters

@Entity(tableName = "memes")
data class MemeEntity(
    @PrimaryKey val bianhao: Int,
    val status: Int,
    val biaoti: String,
    val labelList: String,
    @TypeConverters(ImageListTypeConverter::class)
    val imageList: String
)
