/*
 * Loads home-screen content on the IO dispatcher and hands each result to a caller-supplied
 * callback on the main dispatcher. Meme rows are JSON string arrays that are parsed and merged
 * into one insertion-ordered set, so a URL repeated across rows appears once. Avatars come
 * straight from the DAO, either all rows or a randomly placed window. Repository loads and
 * main-thread deliveries are private function objects passed to launch or withContext as the
 * coroutine block. All work runs in viewModelScope, so pending loads are cancelled along with that
 * scope.
 */
package com.lansadex.module_love.ui.home

import androidx.lifecycle.viewModelScope
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.module_love.model.dao.AvatarDao
import com.lansadex.module_love.model.dao.MemeDao
import com.lansadex.module_love.model.db.ImageDatabase
import com.lansadex.module_love.model.entity.AvatarEntity
import com.lansadex.module_love.utils.LiaoBaRepository
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HomeModel : BaseViewModel() {
    /**
     * The DAO is built on first use from the database singleton, through the provider object given
     * to lazy. That first access happens inside a load on the IO dispatcher.
     */
    private val memeDao: MemeDao by lazy(MemeDaoProvider)
    private val avatarDao: AvatarDao by lazy {
        ImageDatabase.getInstance().avatarDao()
    }
    private val gson: Gson by lazy(GsonProvider)

    fun getMemesRecommend(callback: (List<String>) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            val memesImages = memeDao.getRecommendImageList()

            // LinkedHashSet drops repeats while keeping first-seen order. For example, rows
            // ["a","b"] and ["b","c"] give a, b, c.
            val list: MutableSet<String> = LinkedHashSet()
            memesImages.forEach {
                // Each row is parsed as a JSON array into a raw list. The !! throws if a row
                // parses to null (such as the literal null), failing the coroutine before the
                // callback runs.
                list.addAll(gson.fromJson<List<String>>(it, MutableList::class.java)!!)
            }

            // The delivery object passes only the first four distinct URLs to the callback.
            withContext(Dispatchers.Main, MemesRecommendDelivery(callback, list))
        }
    }

    fun getAvatarRecommend(limit: Int = 8, callback: (List<AvatarEntity>) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            val totalCount = avatarDao.getDataCount()
            // random start offset so that up to [limit] rows still follow it
            val maxOffset = if (totalCount > limit) totalCount - limit else 0
            // With totalCount 20 and limit 8, maxOffset is 12 and the offset falls anywhere in
            // 0..12 inclusive. With 5 rows, maxOffset is 0, so all five rows come back.
            val offset = (0..maxOffset).random()
            val list = avatarDao.getData(limit, offset)

            withContext(Dispatchers.Main) {
                callback(list)
            }
        }
    }

    fun getMemes(callback: (List<String>) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            val memesImages = memeDao.getAllImageList()

            val list: MutableSet<String> = LinkedHashSet()
            memesImages.forEach {
                list.addAll(gson.fromJson<List<String>>(it, MutableList::class.java)!!)
            }

            // Unlike the recommend path, the whole deduplicated set is delivered.
            withContext(Dispatchers.Main, MemesDelivery(callback, list))
        }
    }

    fun getAvatar(callback: (List<AvatarEntity>) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            val list = avatarDao.getAllData()
            withContext(Dispatchers.Main) {
                callback(list)
            }
        }
    }

    fun getQingGanCeShiData(callback: (List<LiaoBaRepository.CaseData>) -> Unit) {
        // The loader object is the coroutine body itself: it fetches from LiaoBaRepository on IO,
        // then switches to Main to call back.
        viewModelScope.launch(Dispatchers.IO, block = QingGanCeShiDataLoader(callback))
    }

    fun getLiaoTianHuaTiData(callback: (List<LiaoBaRepository.CaseData>) -> Unit) {
        viewModelScope.launch(Dispatchers.IO, block = LiaoTianHuaTiDataLoader(callback))
    }

    fun getLoveTestTiData(callback: (List<LiaoBaRepository.LoveTestData>) -> Unit) {
        viewModelScope.launch(Dispatchers.IO, block = LoveTestTiDataLoader(callback))
    }
}

private object MemeDaoProvider : () -> MemeDao {
    override fun invoke(): MemeDao = ImageDatabase.getInstance().memeDao()
}

private object GsonProvider : () -> Gson {
    override fun invoke(): Gson = Gson()
}

private class MemesRecommendDelivery(
    private val callback: (List<String>) -> Unit,
    private val imageUrls: Set<String>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // take(4) follows the set's insertion order, so the four earliest-seen URLs are chosen.
        // Fewer are passed if the set is smaller.
        callback.invoke(imageUrls.take(4))
    }
}

private class MemesDelivery(
    private val callback: (List<String>) -> Unit,
    private val imageUrls: Set<String>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        callback.invoke(imageUrls.toList())
    }
}

private class QingGanCeShiDataLoader(
    private val callback: (List<LiaoBaRepository.CaseData>) -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val data = LiaoBaRepository.getQingGanZhuanQuData()
        withContext(Dispatchers.Main) {
            callback(data)
        }
    }
}

private class LiaoTianHuaTiDataLoader(
    private val callback: (List<LiaoBaRepository.CaseData>) -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val data = LiaoBaRepository.getLiaoTianGongLueData()
        // Unlike the other loaders, delivery goes through a separate function object rather than
        // an inline lambda, with the same effect.
        withContext(Dispatchers.Main, LiaoTianHuaTiDataDelivery(callback, data))
    }
}

// Hands the loaded chat topics to the callback on the calling dispatcher
private class LiaoTianHuaTiDataDelivery(
    private val callback: (List<LiaoBaRepository.CaseData>) -> Unit,
    private val caseData: List<LiaoBaRepository.CaseData>
) : suspend (CoroutineScope) -> Unit {
    /**
     * This runs as the withContext block of LiaoTianHuaTiDataLoader, so the callback executes on
     * the main dispatcher.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        callback(caseData)
    }
}

private class LoveTestTiDataLoader(
    private val callback: (List<LiaoBaRepository.LoveTestData>) -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The repository call runs on the IO dispatcher that launched this block, and only the
        // callback moves to Main.
        val data = LiaoBaRepository.getLoveTestData()
        withContext(Dispatchers.Main) {
            callback(data)
        }
    }
}
