/*
 * Room reads of whole tables from the liaoba database, each returned as an entity list.
 */
package com.lansadex.module_love.model.dao

import androidx.room.Dao
import androidx.room.Query
import com.lansadex.module_love.model.entity.LiaoBaEntity
import com.lansadex.module_love.model.entity.LoveTestEntity

@Dao
interface LiaoBaDao {
    @Query("SELECT * FROM liaobaData")
    suspend fun getLiaoBaData(): List<LiaoBaEntity>

    /**
     * Only this query maps to LoveTestEntity.
     */
    @Query("SELECT * FROM loveTest")
    suspend fun getLoveTestData(): List<LoveTestEntity>

    /**
     * This table and the next three map to LiaoBaEntity, so their columns must fit that entity.
     */
    @Query("SELECT * FROM tuodanjiaoChengData")
    suspend fun getTuoDanJiaoChengData():  List<LiaoBaEntity>

    @Query("SELECT * FROM liaotiangonglueData")
    suspend fun getLiaoTianGongLueData(): List<LiaoBaEntity>

    @Query("SELECT * FROM wanhuizhuanquData")
    suspend fun getWanHuiZhuanQuData(): List<LiaoBaEntity>

    @Query("SELECT * FROM qingganzhuanquData")
    suspend fun getQingGanZhuanQuData(): List<LiaoBaEntity>
}
