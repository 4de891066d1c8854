package com.lansadex.module_love.ui.home

import androidx.lifecycle.viewModelScope
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.module_love.model.dao.AvatarDao
import com.lansadex.module_love.model.dao.MemeDao
import com.lansadex.module_love.model.db.ImageDatabase
import com.lansadex.module_love.model.entity.AvatarEntity
import com.lansadex.module_love.utils.LiaoBaRepository
import com.google.gson.Gson
import java.lang.reflect.Type
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HomeModel : BaseViewModel() {
    private val memeDao: MemeDao by lazy(HomeModelMemeDaoClosure2)
    private val avatarDao: AvatarDao by lazy {
        ImageDatabase.getInstance().avatarDao()
    }
    private val gson: Gson by lazy(HomeModelGsonClosure2)

    /**
     * Empty table gives an empty list to the callback.
     */
    fun getMemesRecommend(callback: (List<String>) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            val memesImages = memeDao.getRecommendImageList()

            // LinkedHashSet drops URLs repeated across rows while keeping first-seen order, so the
            // callback gets each image once.
            val list: MutableSet<String> = LinkedHashSet()
            memesImages.forEach {
                // Each stored row is a JSON array of strings; the raw list class gives untyped
                // elements, and a null row result fails here with a null-pointer error.
                val fromJson: List<String> = gson.fromJson<List<String>>(it, MutableList::class.java as Type)!!
                list.addAll(fromJson)
            }

            withContext(Dispatchers.Main, HomeModelGetMemesRecommendClosure1x2(callback, list))
        }
    }

    fun getAvatarRecommend(limit: Int = 8, callback: (List<AvatarEntity>) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            // Count and page are read in separate queries, so rows changed in between can shorten
            // the page.
            val totalCount = avatarDao.getDataCount()
            // random start offset so that up to [limit] rows still follow it
            val maxOffset = if (totalCount > limit) totalCount - limit else 0
            // The range is inclusive at both ends, so the last full page can be picked too.
            val offset = (0..maxOffset).random()
            val list = avatarDao.getData(limit, offset)

            // Database work stays on IO; only the callback runs on the main thread, so it may
            // touch views.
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
                val fromJson: List<String> = gson.fromJson<List<String>>(it, MutableList::class.java as Type)!!
                list.addAll(fromJson)
            }

            withContext(Dispatchers.Main, HomeModelGetMemesClosure1x2(callback, list))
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
        viewModelScope.launch(Dispatchers.IO, block = HomeModelGetQingGanCeShiDataClosure(callback))
    }

    fun getLiaoTianHuaTiData(callback: (List<LiaoBaRepository.CaseData>) -> Unit) {
        viewModelScope.launch(Dispatchers.IO, block = HomeModelGetLiaoTianHuaTiDataClosure(callback))
    }

    fun getLoveTestTiData(callback: (List<LiaoBaRepository.LoveTestData>) -> Unit) {
        viewModelScope.launch(Dispatchers.IO, block = HomeModelGetLoveTestTiDataClosure(callback))
    }
}
