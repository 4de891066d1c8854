/*
 * Room access to saved custom wallpapers: add rows, observe the whole table as a Flow, and delete
 * one or many rows by primary key.
 */
package com.lansadex.module.wallpaper.diy.data

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface CustomWallpaperDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun add(entity: CustomWallpaperEntity)

    /**
     * Re-emits the full list whenever the table changes.
     */
    @Query("select * from `custom_wallpaper_entity`")
    fun flowAll(): Flow<List<CustomWallpaperEntity>>

    @Delete
    suspend fun delete(entity: CustomWallpaperEntity)

    @Delete
    suspend fun delete(entities: List<CustomWallpaperEntity>)

}
