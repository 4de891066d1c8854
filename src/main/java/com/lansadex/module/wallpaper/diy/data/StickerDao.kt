/*
 * Reads every row of the sticker table in one suspend query.
 */
package com.lansadex.module.wallpaper.diy.data

import androidx.room.Dao
import androidx.room.Query

@Dao
interface StickerDao {

    @Query("SELECT * FROM `tie`")
    suspend fun getAll(): List<StickerEntity>

}
