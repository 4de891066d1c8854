/*
 * Declares Room queries over two tables: full, random or paged reads of avatar rows, and reads of
 * memes rows limited to status 0. Meme queries return the raw imageList text rather than entities.
 * Rows are split by whether labelList is empty, and title search matches a substring of biaoti.
 */
package com.lansadex.module_meme_avatar.model.db

import androidx.room.Dao
import androidx.room.Query

@Dao
interface MemeAndAvatarDao {

    @Query("select * from avatar")
    suspend fun getAvatarAllData(): List<AvatarEntity>

    @Query("select * from avatar order by random() limit :count")
    suspend fun getAvatarRandomData(count: Int): List<AvatarEntity>

    /**
     * Offset counts skipped rows, so with limit 20 the third page (index 2) uses offset 40.
     */
    @Query("select * from avatar limit :limit offset :offset")
    suspend fun getAvatarDataPaged(limit: Int, offset: Int): List<AvatarEntity>


    @Query("select biaoti from memes where status = 0")
    suspend fun getMemeTitle(): List<String>

    /**
     * Counts the same status-0 rows that getMeme returns.
     */
    @Query("select count(bianhao) from memes where status = 0")
    suspend fun getTotalItems(): Int

    @Query("select imageList from memes where status = 0")
    suspend fun getMeme(): List<String>

    /**
     * IS NOT compares null-safely, so a null labelList also passes this filter.
     */
    @Query("select imageList from memes where status = 0 and labelList is not ''")
    suspend fun getMemeFilterGIF(): List<String>

    @Query("select imageList from memes where status = 0 and labelList = ''")
    suspend fun getGIFMeme(): List<String>

    /**
     * The term is wrapped in % on both sides, so "cat" matches any title containing it; SQLite
     * LIKE ignores ASCII case.
     */
    @Query("select imageList from memes where biaoti like '%' || :string || '%' and status = 0 limit :limit")
    suspend fun getMemePreDataFromTitle(string: String, limit: Int): List<String>

    @Query("select imageList from memes where labelList is not '' and status = 0 and biaoti like '%' || :title || '%' limit :limit")
    suspend fun getMemePreDataFilterGIFFromTitle(title: String, limit: Int): List<String>

    @Query("select imageList from memes where biaoti like '%' || :title || '%' and status = 0")
    suspend fun getMemeFromTitle(title: String): List<String>

    @Query("select imageList from memes where labelList is not '' and status = 0 and biaoti like '%' || :title || '%'")
    suspend fun getMemeFilterGIFFromTitle(title: String): List<String>

}
