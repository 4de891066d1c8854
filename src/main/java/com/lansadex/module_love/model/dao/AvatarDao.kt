/*
 * Room queries over AvatarImage: all rows, the row count, and one id-ordered page.
 */
package com.lansadex.module_love.model.dao

import androidx.room.Dao
import androidx.room.Query
import com.lansadex.module_love.model.entity.AvatarEntity

@Dao
interface AvatarDao {
    @Query("SELECT * FROM AvatarImage")
    suspend fun getAllData(): List<AvatarEntity>

    @Query("SELECT COUNT(*) FROM AvatarImage")
    fun getDataCount():Int

    /**
     * With limit 20 and offset 40, this returns rows 41 to 60 in id order.
     */
    @Query("SELECT * FROM AvatarImage ORDER BY id LIMIT :limit OFFSET :offset")
    suspend fun getData(limit: Int, offset: Int): List<AvatarEntity>
}
