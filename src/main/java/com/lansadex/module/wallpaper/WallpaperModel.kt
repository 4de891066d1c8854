package com.lansadex.module.wallpaper

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.lib_base.constants.AppConfigInfo
import com.lansadex.module.wallpaper.local.CollectDao
import com.lansadex.module.wallpaper.local.CollectEntity
import com.lansadex.module.wallpaper.local.WallpaperDao
import com.lansadex.module.wallpaper.local.WallpaperEntity
import com.lansadex.module.wallpaper.local.WallpaperLiveEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

open class WallpaperModel : BaseViewModel() {

    /**
     * Resolved lazily on first use, so building the view model touches no database.
     */
    internal val wallpaperDao: WallpaperDao by lazy(WallpaperModelWallpaperDaoClosure2)
    private val collectDao: CollectDao by lazy(WallpaperModelCollectDaoClosure2)

    fun saveBitmap(context: Context, url: String) {
        viewModelScope.launch(block = WallpaperModelSaveBitmapClosure(context, url))
    }

    fun shareImage(context: Context, url: String) {
        viewModelScope.launch(block = WallpaperModelShareImageClosure(context, url))
    }

    fun shareImage(context: Context, uri: Uri) {
        viewModelScope.launch(block = WallpaperModelShareImageClosure2(context, uri))
    }

    fun saveVideo(context: Context, url: String) {
        viewModelScope.launch(block = WallpaperModelSaveVideoClosure(context, url))
    }

    fun shareVideo(context: Context, url: String) {
        viewModelScope.launch(block = WallpaperModelShareVideoClosure(context, url))
    }

    fun setupWallpaper(context: Context, bitmap: Bitmap) {
        // Called directly on the caller's thread, unlike the save and share methods, which launch
        // coroutines.
        WallpaperUtils.setupWallpaper(context, bitmap)
    }

    /**
     * onSuccess is handed to the launched block and is not run on failure paths decided there.
     */
    fun downloadLiveWallpaper(url: String, onSuccess: () -> Unit) {
        viewModelScope.launch(block = WallpaperModelDownloadLiveWallpaperClosure(url, onSuccess))
    }

    fun collect(isLive: Boolean, id: Int, callback: (Boolean) -> Unit) {
        launchCallack({
            // isLive is kept with the id, so a static and a live wallpaper with the same id are
            // separate favourites.
            collectDao.collect(CollectEntity(isLive = isLive, wallpaperId = id))
        }, callback = callback)
    }

    fun unCollect(isLive: Boolean, id: Int, callback: (Boolean) -> Unit) {
        launchCallack({
            collectDao.unCollect(isLive, id)
        }, callback = callback)
    }

    /**
     * Removes several favourites of one kind in a single dao call; an empty ids list is passed
     * straight through.
     */
    fun unCollect(isLive: Boolean, ids: List<Int>, callback: (Boolean) -> Unit) {
        launchCallack({
            collectDao.unCollect(isLive, ids)
        }, callback = callback)
    }

    fun isCollect(isLive: Boolean, id: Int, callback: (Boolean) -> Unit) {
        launchTask({
            collectDao.isCollect(isLive, id)
        }, onSuccess = WallpaperModelIsCollectClosure2(callback))
    }

    fun getAllCollect(callback: (List<WallpaperEntity>) -> Unit) {
        viewModelScope.launch {
            // collectLatest keeps this coroutine alive for the life of the view model, and each
            // new emission of favourites restarts the callback handling, cancelling any unfinished
            // run for the previous list.
            collectDao.getAllCollect(false).collectLatest(WallpaperModelGetAllCollectClosure1x1(callback, this@WallpaperModel))
        }
    }

    fun getLiveAllCollect(callback: (List<WallpaperLiveEntity>) -> Unit) {
        viewModelScope.launch {
            // Passing true selects live wallpaper favourites; like getAllCollect, this keeps
            // collecting until viewModelScope is cancelled.
            collectDao.getAllCollect(true).collectLatest(WallpaperModelGetLiveAllCollectClosure1x1(callback, this@WallpaperModel))
        }
    }

    fun getAllWallpaper(callback: (List<WallpaperEntity>) -> Unit) = launchTask({
        wallpaperDao.getAll()
    }, onSuccess = WallpaperModelGetAllWallpaperClosure2(callback))

    fun getDataByClassify(classify: String, callback: (List<WallpaperEntity>) -> Unit) {
        launchTask({
            wallpaperDao.getDataByClassify(classify)
        }, onSuccess = WallpaperModelGetDataByClassifyClosure2(callback))
    }

    /**
     * Random subset of a category, capped at limit rows by the dao query.
     */
    fun getDataByClassify(classify: String, limit: Int, callback: (List<WallpaperEntity>) -> Unit) {
        launchTask({
            wallpaperDao.getDataByClassifyRandom(classify, limit)
        }, onSuccess = WallpaperModelGetDataByClassifyClosure4(callback))
    }

    // Categories hidden on the YYB channel
    private val filterClassify = listOf(
        "动漫", "美女", "游戏", "明星"
    )

    fun getAllClassify(callback: (List<String>) -> Unit) = launchTask({
        var list = wallpaperDao.getDataClassify()
        // On the YYB channel the categories in filterClassify are dropped; removeAll works on a
        // mutable copy, so the list returned by the dao is left untouched.
        if (AppConfigInfo.CHANNEL == "YYB"){
            list = list.toMutableList().apply {
                removeAll(filterClassify)
            }
        }
        list
    }, onSuccess = WallpaperModelGetAllClassifyClosure2(callback))

    fun getAllTag(limit: Int, callback: (List<String>) -> Unit) {
        launchTask({
            val tags = mutableListOf<String>()
            wallpaperDao.getAllTags().forEach {
                // Each stored tag field holds several tags joined by "|", so "a|b" and "b|c" give
                // a, b, b, c; duplicates are kept, and the first limit of them are returned.
                tags.addAll(it.split("|"))
            }
            tags.take(limit)
        }, onSuccess = WallpaperModelGetAllTagClosure2(callback))
    }

    fun getDataByTag(tag: String, callback: (List<WallpaperEntity>) -> Unit) {
        launchTask({
            wallpaperDao.getDataByTag(tag)
        }, onSuccess = WallpaperModelGetDataByTagClosure2(callback))
    }

    fun getRandom(limit: Int, callback: (List<WallpaperEntity>) -> Unit) {
        launchTask({
            wallpaperDao.getRandom(limit)
        }, onSuccess = WallpaperModelGetRandomClosure2(callback))
    }

    fun getLiveAllWallpaper(callback: (List<WallpaperLiveEntity>) -> Unit) = launchTask({
        wallpaperDao.getLiveAll()
    }, onSuccess = WallpaperModelGetLiveAllWallpaperClosure2(callback))

    fun getLiveDataByClassify(classify: String, callback: (List<WallpaperLiveEntity>) -> Unit) {
        launchTask({
            wallpaperDao.getLiveDataByClassify(classify)
        }, onSuccess = WallpaperModelGetLiveDataByClassifyClosure2(callback))
    }

    fun getLiveDataByClassify(classify: String, limit: Int, callback: (List<WallpaperLiveEntity>) -> Unit) {
        launchTask({
            wallpaperDao.getLiveDataByClassifyRandom(classify, limit)
        }, onSuccess = WallpaperModelGetLiveDataByClassifyClosure4(callback))
    }

    fun getLiveAllClassify(callback: (List<String>) -> Unit) = launchTask({
        var list = wallpaperDao.getLiveDataClassify()
        // Same channel filter as getAllClassify, applied to live wallpaper categories.
        if (AppConfigInfo.CHANNEL == "YYB"){
            list = list.toMutableList().apply {
                removeAll(filterClassify)
            }
        }
        list
    }, onSuccess = WallpaperModelGetLiveAllClassifyClosure2(callback))

    fun getLiveAllTag(limit: Int, callback: (List<String>) -> Unit) {
        launchTask({
            val tags = mutableListOf<String>()
            wallpaperDao.getLiveAllTags().forEach {
                // Same "|" splitting and limit as for static wallpapers.
                tags.addAll(it.split("|"))
            }
            tags.take(limit)
        }, onSuccess = WallpaperModelGetLiveAllTagClosure2(callback))
    }

    fun getLiveDataByTag(tag: String, callback: (List<WallpaperLiveEntity>) -> Unit) {
        launchTask({
            wallpaperDao.getLiveDataByTag(tag)
        }, onSuccess = WallpaperModelGetLiveDataByTagClosure2(callback))
    }

    fun getLiveRandom(limit: Int, callback: (List<WallpaperLiveEntity>) -> Unit) {
        launchTask({
            wallpaperDao.getLiveRandom(limit)
        }, onSuccess = WallpaperModelGetLiveRandomClosure2(callback))
    }

    /**
     * Runs the task on Dispatchers.IO and hands its result to onSuccess, or any throwable to
     * onFail; both are passed to the launched block, which decides where they are called.
     */
    private fun <T> ViewModel.launchTask(
        task: suspend CoroutineScope.() -> T,
        onFail: (Throwable) -> Unit = WallpaperModelLaunchTaskClosure,
        onSuccess: (T) -> Unit
    ) {
        viewModelScope.launch(Dispatchers.IO, block = WallpaperModelLaunchTaskClosure2(task, onFail, onSuccess))
    }

    private fun ViewModel.launchCallack(
        task: suspend CoroutineScope.() -> Unit,
        onFail: (Throwable) -> Unit = WallpaperModelLaunchCallackClosure,
        callback: (Boolean) -> Unit
    ) {

        // The IO work runs as a deferred job and a second coroutine on the view model's default
        // dispatcher awaits it, so the callback is not invoked from the IO thread itself.
        viewModelScope.async(Dispatchers.IO, block = WallpaperModelLaunchCallackAsyncJobClosure(task, onFail)).also {
            viewModelScope.launch(block = WallpaperModelLaunchCallackClosure2(callback, it))
        }

    }

}
