/*
 * Serves wallpaper and favourites data to the UI through a view model whose methods each start
 * work in viewModelScope. Queries go through launchTask, which runs a DAO call on Dispatchers.IO
 * inside LaunchTaskBlock and hands the result or the error to a callback on the main thread. The
 * Delivery classes only forward that result. Favourite writes go through launchCallback, which
 * pairs an IO Deferred<Boolean> with a second coroutine that awaits it and reports true or false.
 * Favourite lists are observed as a flow of ids, and each id list is turned into wallpaper rows
 * through the shared wallpaperDao, which is built lazily from its database singleton like
 * collectDao.
 */
package com.lansadex.module.wallpaper

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.lib_base.constants.AppConfigInfo
import com.lansadex.lib_base.utils.LoggerUtils
import com.lansadex.module.wallpaper.local.CollectDao
import com.lansadex.module.wallpaper.local.CollectDatabase
import com.lansadex.module.wallpaper.local.CollectEntity
import com.lansadex.module.wallpaper.local.WallpaperDao
import com.lansadex.module.wallpaper.local.WallpaperDatabase
import com.lansadex.module.wallpaper.local.WallpaperEntity
import com.lansadex.module.wallpaper.local.WallpaperLiveEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The only state is the two lazy DAOs and the fixed filter list, so the public methods can be
 * called in any order. Each coroutine started here ends when viewModelScope is cleared.
 */
open class WallpaperModel : BaseViewModel() {

    /**
     * This is internal rather than private so the file-level lookup classes can reach it through
     * the model. The default lazy mode builds the DAO once, on the first read from any thread.
     */
    internal val wallpaperDao: WallpaperDao by lazy(WallpaperDaoProvider)
    private val collectDao: CollectDao by lazy(CollectDaoProvider)

    fun saveBitmap(context: Context, url: String) {
        // SaveBitmapBlock runs on viewModelScope's own dispatcher, not Dispatchers.IO. The same
        // holds for the share and save-video calls below.
        viewModelScope.launch(block = SaveBitmapBlock(context, url))
    }

    fun shareImage(context: Context, url: String) {
        viewModelScope.launch(block = ShareImageBlock(context, url))
    }

    fun shareImage(context: Context, uri: Uri) {
        viewModelScope.launch(block = ShareImageUriBlock(context, uri))
    }

    fun saveVideo(context: Context, url: String) {
        viewModelScope.launch(block = SaveVideoBlock(context, url))
    }

    fun shareVideo(context: Context, url: String) {
        viewModelScope.launch(block = ShareVideoBlock(context, url))
    }

    fun setupWallpaper(context: Context, bitmap: Bitmap) {
        // Unlike its neighbours, this runs synchronously on the caller's thread with no coroutine.
        WallpaperUtils.setupWallpaper(context, bitmap)
    }

    fun downloadLiveWallpaper(url: String, onSuccess: () -> Unit) {
        // onSuccess runs only when the download returns true. A false result or a thrown error
        // leaves it uncalled, and nothing else is reported to the caller.
        viewModelScope.launch(block = DownloadLiveWallpaperBlock(url, onSuccess))
    }

    fun collect(isLive: Boolean, id: Int, callback: (Boolean) -> Unit) {
        // callback gets true once the insert returns, or false after a thrown error that is logged
        // first. Either way it runs on the main thread.
        launchCallback({
            // isLive is kept with the id, so a static and a live wallpaper with the same id are
            // separate favourites.
            collectDao.collect(CollectEntity(isLive = isLive, wallpaperId = id))
        }, callback = callback)
    }

    fun unCollect(isLive: Boolean, id: Int, callback: (Boolean) -> Unit) {
        launchCallback({
            collectDao.unCollect(isLive, id)
        }, callback = callback)
    }

    /**
     * The whole id list is removed in one DAO call. An empty list is still passed to the DAO, and
     * callback still gets true if that call returns normally.
     */
    fun unCollect(isLive: Boolean, ids: List<Int>, callback: (Boolean) -> Unit) {
        launchCallback({
            collectDao.unCollect(isLive, ids)
        }, callback = callback)
    }

    fun isCollect(isLive: Boolean, id: Int, callback: (Boolean) -> Unit) {
        // The DAO returns a count, and IsCollectDelivery turns it into a boolean.
        launchTask({
            collectDao.isCollect(isLive, id)
        }, onSuccess = IsCollectDelivery(callback))
    }

    fun getAllCollect(callback: (List<WallpaperEntity>) -> Unit) {
        // collectLatest keeps collecting for as long as the flow emits, and it cancels an
        // unfinished lookup when a newer id list arrives. Every emission calls callback again, and
        // each call to this method starts another collector in viewModelScope.
        viewModelScope.launch {
            collectDao.getAllCollect(false).collectLatest(CollectedWallpaperLookup(callback, this@WallpaperModel))
        }
    }

    fun getLiveAllCollect(callback: (List<WallpaperLiveEntity>) -> Unit) {
        viewModelScope.launch {
            // This works like getAllCollect but passes true, so live favourite ids are looked up
            // in the live rows instead.
            collectDao.getAllCollect(true).collectLatest(CollectedLiveWallpaperLookup(callback, this@WallpaperModel))
        }
    }

    fun getAllWallpaper(callback: (List<WallpaperEntity>) -> Unit) = launchTask({
        wallpaperDao.getAll()
    }, onSuccess = AllWallpaperDelivery(callback))

    fun getDataByClassify(classify: String, callback: (List<WallpaperEntity>) -> Unit) {
        launchTask({
            wallpaperDao.getDataByClassify(classify)
        }, onSuccess = ClassifyDataDelivery(callback))
    }

    /**
     * This overload passes limit to getDataByClassifyRandom instead of fetching every row of the
     * category.
     */
    fun getDataByClassify(classify: String, limit: Int, callback: (List<WallpaperEntity>) -> Unit) {
        launchTask({
            wallpaperDao.getDataByClassifyRandom(classify, limit)
        }, onSuccess = RandomClassifyDataDelivery(callback))
    }

    // Categories hidden on the YYB channel
    private val filterClassify = listOf(
        "动漫", "美女", "游戏", "明星"
    )

    /**
     * On the YYB channel the DAO's list is copied into a mutable list, and every occurrence of a
     * filterClassify name is removed while the rest keep their order. For example, [a, X, b] with
     * X in filterClassify becomes [a, b]. Other channels get the list unchanged.
     */
    fun getAllClassify(callback: (List<String>) -> Unit) = launchTask({
        var list = wallpaperDao.getDataClassify()
        if (AppConfigInfo.CHANNEL == "YYB"){
            list = list.toMutableList().apply {
                removeAll(filterClassify)
            }
        }
        list
    }, onSuccess = AllClassifyDelivery(callback))

    fun getAllTag(limit: Int, callback: (List<String>) -> Unit) {
        launchTask({
            val tags = mutableListOf<String>()
            wallpaperDao.getAllTags().forEach {
                // Each stored tag field holds several tags joined by "|", so "a|b" and "b|c" give
                // a, b, b, c; duplicates are kept, and the first limit of them are returned.
                tags.addAll(it.split("|"))
            }
            // take(limit) returns everything when limit exceeds the tag count and nothing for 0. A
            // negative limit throws, LaunchTaskBlock catches and logs it, and callback is then not
            // called.
            tags.take(limit)
        }, onSuccess = AllTagDelivery(callback))
    }

    fun getDataByTag(tag: String, callback: (List<WallpaperEntity>) -> Unit) {
        launchTask({
            wallpaperDao.getDataByTag(tag)
        }, onSuccess = TagDataDelivery(callback))
    }

    fun getRandom(limit: Int, callback: (List<WallpaperEntity>) -> Unit) {
        launchTask({
            wallpaperDao.getRandom(limit)
        }, onSuccess = RandomWallpaperDelivery(callback))
    }

    fun getLiveAllWallpaper(callback: (List<WallpaperLiveEntity>) -> Unit) = launchTask({
        wallpaperDao.getLiveAll()
    }, onSuccess = LiveAllWallpaperDelivery(callback))

    fun getLiveDataByClassify(classify: String, callback: (List<WallpaperLiveEntity>) -> Unit) {
        launchTask({
            wallpaperDao.getLiveDataByClassify(classify)
        }, onSuccess = LiveClassifyDataDelivery(callback))
    }

    fun getLiveDataByClassify(classify: String, limit: Int, callback: (List<WallpaperLiveEntity>) -> Unit) {
        launchTask({
            wallpaperDao.getLiveDataByClassifyRandom(classify, limit)
        }, onSuccess = RandomLiveClassifyDataDelivery(callback))
    }

    /**
     * The same channel filter as getAllClassify is applied here to the live categories.
     */
    fun getLiveAllClassify(callback: (List<String>) -> Unit) = launchTask({
        var list = wallpaperDao.getLiveDataClassify()
        if (AppConfigInfo.CHANNEL == "YYB"){
            list = list.toMutableList().apply {
                removeAll(filterClassify)
            }
        }
        list
    }, onSuccess = LiveAllClassifyDelivery(callback))

    fun getLiveAllTag(limit: Int, callback: (List<String>) -> Unit) {
        launchTask({
            val tags = mutableListOf<String>()
            wallpaperDao.getLiveAllTags().forEach {
                // Same "|" splitting and limit as for static wallpapers.
                tags.addAll(it.split("|"))
            }
            // The same take rules apply, so a negative limit ends in the logger, not the callback.
            tags.take(limit)
        }, onSuccess = LiveAllTagDelivery(callback))
    }

    fun getLiveDataByTag(tag: String, callback: (List<WallpaperLiveEntity>) -> Unit) {
        launchTask({
            wallpaperDao.getLiveDataByTag(tag)
        }, onSuccess = LiveTagDataDelivery(callback))
    }

    fun getLiveRandom(limit: Int, callback: (List<WallpaperLiveEntity>) -> Unit) {
        launchTask({
            wallpaperDao.getLiveRandom(limit)
        }, onSuccess = RandomLiveWallpaperDelivery(callback))
    }

    /**
     * This is an extension on ViewModel so it can use viewModelScope. The task runs on
     * Dispatchers.IO, then onFail or onSuccess is invoked on the main thread. Because the default
     * onFail only logs, callers that pass only onSuccess hear nothing after a failure.
     */
    private fun <T> ViewModel.launchTask(
        task: suspend CoroutineScope.() -> T,
        onFail: (Throwable) -> Unit = LaunchTaskErrorLogger,
        onSuccess: (T) -> Unit
    ) {
        viewModelScope.launch(Dispatchers.IO, block = LaunchTaskBlock(task, onFail, onSuccess))
    }

    private fun ViewModel.launchCallback(
        task: suspend CoroutineScope.() -> Unit,
        onFail: (Throwable) -> Unit = LaunchCallbackErrorLogger,
        callback: (Boolean) -> Unit
    ) {

        // The IO work and the reporting are split: async returns a Deferred<Boolean> at once, and
        // a second coroutine on viewModelScope's dispatcher awaits it and passes the result to
        // callback. LaunchCallbackIoJob turns a thrown error into false, so await returns normally
        // in that case.
        viewModelScope.async(Dispatchers.IO, block = LaunchCallbackIoJob(task, onFail)).also {
            viewModelScope.launch(block = LaunchCallbackAwaitBlock(callback, it))
        }

    }

}

/**
 * This object is passed to lazy as its initializer, so the database singleton is fetched only when
 * wallpaperDao is first read.
 */
private object WallpaperDaoProvider : () -> WallpaperDao {
    override fun invoke(): WallpaperDao = WallpaperDatabase.getInstance().dao()
}

private object CollectDaoProvider : () -> CollectDao {

    override fun invoke(): CollectDao = CollectDatabase.getInstance().dao()
}

private class SaveBitmapBlock(val context: Context, val url: String) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // No runCatching wraps this call, unlike the one in DownloadLiveWallpaperBlock.
        WallpaperUtils.saveImg(context, url)
    }
}

private class ShareImageBlock(
    private val context: Context,
    private val url: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        WallpaperUtils.shareImg(context, url)
    }
}

private class ShareImageUriBlock(
    private val context: Context,
    private val uri: Uri,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        WallpaperUtils.shareImg(context, uri)
    }
}

private class SaveVideoBlock(
    private val context: Context,
    private val url: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        WallpaperUtils.saveVideo(context, url)
    }
}

private class ShareVideoBlock(
    private val context: Context,
    private val url: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        WallpaperUtils.shareVideo(context, url)
    }
}

private class DownloadLiveWallpaperBlock(

    private val url: String,

    private val onSuccess: () -> Unit

) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {

        // The download reports a failure by its result, so onSuccess runs only when the file was
        // written.
        runCatching { WallpaperUtils.downloadLiveWallpaper(url) }.onSuccess { if (it) onSuccess() }
    }
}

private class IsCollectDelivery(

    private val callback: (Boolean) -> Unit

) : (Int) -> Unit {

    /**
     * A count of 0 gives false, and any positive count, such as 1 or 3, gives true.
     */
    override fun invoke(count: Int) {

        callback(count > 0)
    }
}

private class CollectedWallpaperLookup(

    private val callback: (List<WallpaperEntity>) -> Unit,

    private val model: WallpaperModel

) : suspend (List<Int>) -> Unit {

    /**
     * This runs inside the collectLatest collector for each emitted list of favourite ids. It
     * fetches the matching rows and hands them to callback in that same coroutine.
     */
    override suspend fun invoke(ids: List<Int>) {

        callback(model.wallpaperDao.getDataByIds(ids))
    }
}

private class CollectedLiveWallpaperLookup(

    private val callback: (List<WallpaperLiveEntity>) -> Unit,

    private val model: WallpaperModel

) : suspend (List<Int>) -> Unit {

    override suspend fun invoke(ids: List<Int>) {

        callback(model.wallpaperDao.getLiveDataByIds(ids))
    }
}

/**
 * The list is forwarded unchanged. This and the Delivery classes that follow differ only in type
 * and name, and LaunchTaskBlock invokes them on the main thread.
 */
private class AllWallpaperDelivery(

    private val callback: (List<WallpaperEntity>) -> Unit

) : (List<WallpaperEntity>) -> Unit {

    override fun invoke(wallpapers: List<WallpaperEntity>) {

        callback(wallpapers)
    }
}

private class ClassifyDataDelivery(

    private val callback: (List<WallpaperEntity>) -> Unit

) : (List<WallpaperEntity>) -> Unit {

    override fun invoke(wallpapers: List<WallpaperEntity>) {

        callback(wallpapers)
    }
}

private class RandomClassifyDataDelivery(

    private val callback: (List<WallpaperEntity>) -> Unit

) : (List<WallpaperEntity>) -> Unit {

    override fun invoke(wallpapers: List<WallpaperEntity>) {

        callback(wallpapers)
    }
}

private class AllClassifyDelivery(

    private val callback: (List<String>) -> Unit

) : (List<String>) -> Unit {

    override fun invoke(classifies: List<String>) {

        callback(classifies)
    }
}

private class AllTagDelivery(

    private val callback: (List<String>) -> Unit

) : (List<String>) -> Unit {

    override fun invoke(tags: List<String>) {

        callback(tags)
    }
}

private class TagDataDelivery(

    private val callback: (List<WallpaperEntity>) -> Unit

) : (List<WallpaperEntity>) -> Unit {

    override fun invoke(wallpapers: List<WallpaperEntity>) {

        callback(wallpapers)
    }
}

private class RandomWallpaperDelivery(

    private val callback: (List<WallpaperEntity>) -> Unit

) : (List<WallpaperEntity>) -> Unit {

    override fun invoke(wallpapers: List<WallpaperEntity>) {

        callback(wallpapers)
    }
}

/**
 * This is the live counterpart, forwarding WallpaperLiveEntity lists in the same way.
 */
private class LiveAllWallpaperDelivery(

    private val callback: (List<WallpaperLiveEntity>) -> Unit

) : (List<WallpaperLiveEntity>) -> Unit {

    override fun invoke(wallpapers: List<WallpaperLiveEntity>) {

        callback(wallpapers)
    }
}

private class LiveClassifyDataDelivery(

    private val callback: (List<WallpaperLiveEntity>) -> Unit

) : (List<WallpaperLiveEntity>) -> Unit {

    override fun invoke(wallpapers: List<WallpaperLiveEntity>) {

        callback(wallpapers)
    }
}

private class RandomLiveClassifyDataDelivery(

    private val callback: (List<WallpaperLiveEntity>) -> Unit

) : (List<WallpaperLiveEntity>) -> Unit {

    override fun invoke(wallpapers: List<WallpaperLiveEntity>) {

        callback(wallpapers)
    }
}

private class LiveAllClassifyDelivery(

    private val callback: (List<String>) -> Unit

) : (List<String>) -> Unit {

    override fun invoke(classifies: List<String>) {

        callback(classifies)
    }
}

private class LiveAllTagDelivery(

    private val callback: (List<String>) -> Unit

) : (List<String>) -> Unit {

    override fun invoke(tags: List<String>) {

        callback(tags)
    }
}

private class LiveTagDataDelivery(

    private val callback: (List<WallpaperLiveEntity>) -> Unit

) : (List<WallpaperLiveEntity>) -> Unit {

    override fun invoke(wallpapers: List<WallpaperLiveEntity>) {

        callback(wallpapers)
    }
}

private class RandomLiveWallpaperDelivery(

    private val callback: (List<WallpaperLiveEntity>) -> Unit

) : (List<WallpaperLiveEntity>) -> Unit {

    override fun invoke(wallpapers: List<WallpaperLiveEntity>) {

        callback(wallpapers)
    }
}

/**
 * This is the default onFail for launchTask. It only logs, so the caller's success callback is not
 * invoked after a failure.
 */
private object LaunchTaskErrorLogger : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        LoggerUtils.e(error, "error")
    }

}

private class LaunchTaskBlock<T>(
    private val task: suspend CoroutineScope.() -> T,
    private val onFail: (Throwable) -> Unit,
    private val onSuccess: (T) -> Unit
) : suspend (CoroutineScope) -> Unit {

    /**
     * Errors thrown by the task are caught here and handed to onFail on the main thread instead of
     * propagating to viewModelScope. Both switches to Dispatchers.Main suspend this IO coroutine
     * until the callback has run.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        runCatching {
            scope.task()
        }.onFailure {
            withContext(Dispatchers.Main) { onFail.invoke(it) }
        }.onSuccess {
            // The success branch is reached only after a normal return and gets the task's
            // result, including a null result for a nullable T.
            withContext(Dispatchers.Main) { onSuccess.invoke(it) }
        }

    }
}

/**
 * This is the default onFail for launchCallback. After it logs, the Deferred still completes with
 * false, so the caller's callback gets false.
 */
private object LaunchCallbackErrorLogger : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        LoggerUtils.e(error, "error")
    }

}

private class LaunchCallbackIoJob(
    private val task: suspend CoroutineScope.() -> Unit,
    private val onFail: (Throwable) -> Unit
) : suspend (CoroutineScope) -> Boolean {

    override suspend fun invoke(scope: CoroutineScope): Boolean {
        // The flag starts at false, so the failure path returns false without writing it.
        var success = false
        // Failure is reported on the main thread; success flag is set there too
        runCatching {
            scope.task()
        }.onFailure {
            withContext(Dispatchers.Main) { onFail.invoke(it) }
        }.onSuccess {
            // withContext suspends until its block has run, so success is already true when it is
            // returned below.
            withContext(Dispatchers.Main) { success = true }
        }
        return success
    }
}

private class LaunchCallbackAwaitBlock(
    private val callback: (Boolean) -> Unit,
    private val asyncJob: Deferred<Boolean>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // await suspends this coroutine, not the thread, until the IO job finishes. callback then
        // gets true or false on viewModelScope's dispatcher.
        asyncJob.await().also(callback)
    }

}
