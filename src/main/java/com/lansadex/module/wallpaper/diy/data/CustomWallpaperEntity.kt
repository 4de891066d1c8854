/*
 * One saved wallpaper path; a null id lets Room assign one on insert.
 */
package com.lansadex.module.wallpaper.diy.data

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "custom_wallpaper_entity")
data class CustomWallpaperEntity(
    val path: String,
    @PrimaryKey(autoGenerate = true)
    val id: Int? = null
)
