/*
 * Stores collected wallpaper ids with a live flag, so one id can be collected separately as a
 * static and as a live wallpaper.
 */
package com.lansadex.module.wallpaper.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface CollectDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun collect(entity: CollectEntity)

    @Query("DELETE FROM collect_table WHERE wallpaper_id = :id AND is_live = :isLive")
    suspend fun unCollect(isLive:Boolean,id:Int)

    @Query("DELETE FROM collect_table WHERE wallpaper_id IN(:ids) AND is_live = :isLive")
    suspend fun unCollect(isLive:Boolean,ids: List<Int>)

    /**
     * Returns the number of matching rows, 0 when the wallpaper is not collected.
     */
    @Query("SELECT COUNT(*) FROM collect_table WHERE is_live = :isLive AND wallpaper_id = :id")
    suspend fun isCollect(isLive: Boolean, id: Int): Int

    /**
     * Room emits a new list whenever collect_table changes.
     */
    @Query("SELECT wallpaper_id FROM collect_table WHERE is_live = :isLive")
    fun getAllCollect(isLive: Boolean): Flow<List<Int>>
}
