/*
 * Defines a collect_table row: a wallpaper id with its live flag, under a key Room generates when
 * id is null.
 */
package com.lansadex.module.wallpaper.local

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "collect_table")
data class CollectEntity(@PrimaryKey(autoGenerate = true)val id:Int? = null,
                         @ColumnInfo(name = "is_live")val isLive:Boolean,
                         @ColumnInfo(name = "wallpaper_id")val wallpaperId:Int)
