/*
 * Room reads of the image_url column from ImageData.
 */
package com.lansadex.module_love.model.dao

import androidx.room.Dao
import androidx.room.Query

@Dao
interface MemeDao {

    @Query("SELECT image_url FROM ImageData")
    suspend fun getAllImageList(): MutableList<String>

    /**
     * Defaults to 2 rows, the lowest ids first.
     */
    @Query("SELECT image_url FROM ImageData  ORDER BY id LIMIT :limit")
    suspend fun getRecommendImageList(limit: Int = 2): MutableList<String>

}
