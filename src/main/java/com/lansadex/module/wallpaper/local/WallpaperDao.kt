/*
 * Reads the prebuilt static (pic_table) and live (pic_live_table) wallpaper tables; every query
 * has a twin for the other table, returning WallpaperEntity or WallpaperLiveEntity rows. All calls
 * only read and must run in a coroutine.
 */
package com.lansadex.module.wallpaper.local

import androidx.room.Dao
import androidx.room.Query

@Dao
interface WallpaperDao {

    @Query("SELECT _id, pic, classify, tag FROM pic_table WHERE classify = :classify")
    suspend fun getDataByClassify(classify: String): List<WallpaperEntity>

    @Query("SELECT _id, pic, classify,tag FROM pic_table")
    suspend fun getAll(): List<WallpaperEntity>

    /**
     * ORDER BY RANDOM() shuffles the matching rows before LIMIT, so each call may return a
     * different subset of at most limit rows, and fewer when the classify has fewer rows.
     */
    @Query("SELECT _id, pic, classify,tag FROM pic_table WHERE classify = :classify ORDER BY RANDOM() LIMIT :limit")
    suspend fun getDataByClassifyRandom(classify: String, limit: Int): List<WallpaperEntity>

    /**
     * Rows are not necessarily in the order of ids, and an empty ids list matches nothing.
     */
    @Query("SELECT * FROM pic_table WHERE _id IN(:ids)")
    suspend fun getDataByIds(ids: List<Int>): List<WallpaperEntity>

    @Query("SELECT DISTINCT classify FROM pic_table ")
    suspend fun getDataClassify(): List<String>

    @Query("SELECT DISTINCT tag FROM pic_table ")
    suspend fun getAllTags(): List<String>

    /**
     * Matches tag as a substring, so "sea" also finds "seaside"; a % or _ inside tag acts as a
     * wildcard.
     */
    @Query("SELECT * FROM pic_table WHERE tag LIKE '%' || :tag || '%'")
    suspend fun getDataByTag(tag: String): List<WallpaperEntity>

    @Query("SELECT _id, pic, classify, tag FROM pic_live_table WHERE classify = :classify")
    suspend fun getLiveDataByClassify(classify: String): List<WallpaperLiveEntity>

    @Query("SELECT _id, pic, classify,tag FROM pic_live_table")
    suspend fun getLiveAll(): List<WallpaperLiveEntity>

    @Query("SELECT _id, pic, classify,tag FROM pic_live_table WHERE classify = :classify ORDER BY RANDOM() LIMIT :limit")
    suspend fun getLiveDataByClassifyRandom(classify: String, limit: Int): List<WallpaperLiveEntity>

    @Query("SELECT * FROM pic_live_table WHERE _id IN(:ids)")
    suspend fun getLiveDataByIds(ids: List<Int>): List<WallpaperLiveEntity>

    @Query("SELECT DISTINCT classify FROM pic_live_table ")
    suspend fun getLiveDataClassify(): List<String>

    @Query("SELECT DISTINCT tag FROM pic_live_table ")
    suspend fun getLiveAllTags(): List<String>

    @Query("SELECT * FROM pic_live_table WHERE tag LIKE '%' || :tag || '%'")
    suspend fun getLiveDataByTag(tag: String): List<WallpaperLiveEntity>

    /**
     * Draws from the whole table, ignoring classify.
     */
    @Query("SELECT _id, pic, classify, tag FROM pic_table ORDER BY RANDOM() LIMIT :limit")
    suspend fun getRandom(limit: Int): List<WallpaperEntity>

    @Query("SELECT _id, pic, classify, tag FROM pic_live_table ORDER BY RANDOM() LIMIT :limit")
    suspend fun getLiveRandom(limit: Int): List<WallpaperLiveEntity>

}
