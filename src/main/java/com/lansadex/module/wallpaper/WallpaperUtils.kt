/*
 * Resolves a remote base URL for wallpaper images, then downloads, saves, shares and applies
 * wallpapers. The init method must run first: it fetches a JSON reply on an IO coroutine and
 * stores its "baseurl" field. Meanwhile getImageUrl polls on the main looper until that fetch has
 * finished, then passes the joined URL to the callback. Every URL-based save and share goes
 * through downloadMedia, which shows a wait dialog and a toast and returns whether the download
 * succeeded. Gallery scanning and sharing happen only after a successful download.
 */
package com.lansadex.module.wallpaper

import android.app.WallpaperManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Environment
import android.os.Handler
import android.os.Looper
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ToastUtils
import com.lansadex.lib_base.app.BaseApplication
import com.lansadex.lib_base.utils.FileUtils
import com.lansadex.lib_base.utils.LoggerUtils
import com.lansadex.lib_base.utils.ShareUtils
import com.lansadex.lib_net.client.RetrofitClient
import com.lansadex.lib_net.services.BaseUrlService
import com.lansadex.module.wallpaper.service.WallpaperService
import com.kongzue.dialogx.dialogs.WaitDialog
import java.io.File
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

object WallpaperUtils {
    private var isInit = false
    @Volatile private var WALLPAPER_BASE_URL = "https://www.baidu.com/"
    /**
     * Volatile because init writes it on an IO thread while the main-thread polling in getImageUrl
     * reads it.
     */
    @Volatile private var isGetNewUrl = false

    fun interface ImageUrlCallback {
        fun onUrlReady(url: String)
    }

    /**
     * Marks the object as initialised before the fetch completes, so getImageUrl passes its check
     * at once and depends on polling. Each call launches another fetch.
     */
    fun init(url: String) {
        isInit = true
        // A failed fetch is logged and leaves isGetNewUrl unset.
        GlobalScope.launch(Dispatchers.IO + CoroutineExceptionHandler { _, e -> LoggerUtils.e(e, "获取失败") }) {
            val response =
                RetrofitClient.build(WALLPAPER_BASE_URL).build().create(BaseUrlService::class.java)
                    .getUrl(url).string()
            LoggerUtils.d(response)
            val baseUrl = JSONObject(response).optString("baseurl")
            WALLPAPER_BASE_URL = baseUrl
            isGetNewUrl = true
            LoggerUtils.d("获取成功     $baseUrl")
        }
    }

    /**
     * Throws IllegalStateException when init was never called. The callback runs synchronously if
     * the URL is already resolved; otherwise it runs later on the main thread.
     */
    fun getImageUrl(imgUrl: String, callback: ImageUrlCallback) {
        check(isInit) {
            "必须对壁纸链接进行初始化"
        }
        if (isGetNewUrl) {
            callback.onUrlReady(WALLPAPER_BASE_URL + imgUrl)
        } else {
            val handler = Handler(Looper.getMainLooper())
            handler.postDelayed(object : Runnable {
                override fun run() {
                    if (isGetNewUrl) {
                        callback.onUrlReady(WALLPAPER_BASE_URL + imgUrl)
                        handler.removeCallbacks(this)
                    } else {
                        // The same runnable reschedules itself every 200 ms for as long as no
                        // fetch has succeeded.
                        handler.postDelayed(this, 200)
                    }
                }
            }, 200)
        }
    }

    /**
     * These are evaluated when the object is first accessed, so a null application at that moment
     * throws.
     */
    private val PRIVATE_FILE_DIR: File = BaseApplication.application!!.filesDir
    private val PRIVATE_CACHE_DIR: File = BaseApplication.application!!.cacheDir

    private val PICTURES_DIR: File =
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)

    private val MOVIES_DIR: File =
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES)

    /**
     * This is one fixed path in private files storage for the live wallpaper video.
     */
    val LIVE_WALLPAPER_FILE = File(PRIVATE_FILE_DIR, "wallpaper.mp4")

    private val VIDEO_DIR = File(MOVIES_DIR, AppUtils.getAppName())

    private val IMAGE_DIR = File(PICTURES_DIR, AppUtils.getAppName())

    /**
     * 下载动态壁纸; true when the file was written
     */
    suspend fun downloadLiveWallpaper(url: String) = downloadMedia(url, LIVE_WALLPAPER_FILE)

    /**
     * 保存视频
     */
    suspend fun saveVideo(context: Context, url: String) {
        val saveFile = File(VIDEO_DIR, url.substringAfterLast("/"))
        // downloadMedia reports a failure with a toast and its result; only a written file is scanned.
        if (downloadMedia(url, saveFile)) notifyMedia(saveFile.path, context)
    }

    /**
     * 分享视频
     */
    suspend fun shareVideo(context: Context, url: String) {
        // Shared copies go to a "wallpaper" folder in the private cache rather than public
        // storage.
        val cacheDir = File(PRIVATE_CACHE_DIR, "wallpaper")
        val saveFile = File(cacheDir, url.substringAfterLast("/"))
        if (downloadMedia(url, saveFile)) ShareUtils.shareVideo(context, saveFile.path)
    }

    /**
     * 设置动态壁纸
     */
    fun setupLiveWallpaper(context: Context): Intent {
        // The caller must start this intent. It asks the system picker to preview this app's
        // WallpaperService.
        val intent = Intent()
        intent.action = WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER
        intent.putExtra(
            WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, ComponentName(
                context.applicationContext.packageName,
                WallpaperService::class.java.name
            )
        )
        return intent
    }

    /**
     * 判断当前壁纸是否为应用壁纸
     *
     * @param context           上下文
     * @param targetPackageName 目标应用包名
     * @return boolean
     */
    fun isLiveRunning(context: Context?, targetPackageName: String): Boolean {
        val wallpaperManager = WallpaperManager.getInstance(context)
        val wallpaperInfo = wallpaperManager.wallpaperInfo
        // A static wallpaper has no wallpaperInfo, so the result is true only for a live wallpaper
        // from the given package.
        return wallpaperInfo != null && wallpaperInfo.packageName == targetPackageName
    }

    /**
     * 保存图片
     */

    suspend fun saveImg(context: Context, url: String) {
        val saveFile = File(IMAGE_DIR, url.substringAfterLast("/"))
        if (downloadMedia(url, saveFile)) notifyMedia(saveFile.path, context)
    }

    /**
     * 分享图片
     */
    suspend fun shareImg(context: Context, url: String) {
        val cacheDir = File(PRIVATE_CACHE_DIR, "wallpaper")
        val saveFile = File(cacheDir, url.substringAfterLast("/"))
        if (downloadMedia(url, saveFile)) ShareUtils.shareImg(context, saveFile.path)
    }

    /**
     * 分享 Uri 指向的图片
     */
    suspend fun shareImg(context: Context, uri: Uri) = withContext(Dispatchers.IO) {
        val cacheDir = File(PRIVATE_CACHE_DIR, "wallpaper")
        // The output stream does not create missing parent folders, so the folder is made first.
        // The fixed name means each share overwrites the last copy.
        cacheDir.mkdirs()
        val saveFile = File(cacheDir, "share.jpg")
        context.contentResolver.openInputStream(uri)?.use { input ->
            saveFile.outputStream().use { output -> input.copyTo(output) }
        }
        ShareUtils.shareImg(context, saveFile.path)
    }

    /**
     * 设置静态壁纸
     */
    fun setupWallpaper(
        context: Context, bitmap: Bitmap
    ) {
        val manager = WallpaperManager.getInstance(context)
        // setBitmap runs on a new thread so the caller's thread is not blocked while the image is
        // applied.
        Thread {
            kotlin.runCatching {
                WaitDialog.show("请稍等...")
                manager.setBitmap(bitmap)
            }.onSuccess {
                WaitDialog.dismiss()
                ToastUtils.showShort("设置成功!返回桌面查看")
            }.onFailure {
                WaitDialog.dismiss()
                LoggerUtils.e("设置静态壁纸失败", it.toString())
                ToastUtils.showShort("设置失败!")
            }
        }.start()
    }

    /**
     * 下载保存成功显示
     */
    private suspend fun downloadMedia(
        url: String, saveFile: File
    ): Boolean {
        // Returns isSuccess, so callers act only when the download completed without throwing.
        return runCatching {
            WaitDialog.show("请稍等...")
            // Failures are caught and shown as a toast; the result tells whether the file was
            // written.
            FileUtils.downloadFile(url, saveFile)
        }.onSuccess {
            WaitDialog.dismiss()
            ToastUtils.showLong("保存成功!")
        }.onFailure {
            WaitDialog.dismiss()
            ToastUtils.showShort("保存失败!")
            LoggerUtils.e(it, "保存失败")
        }.isSuccess
    }

    /**
     * 通知相册
     */
    private fun notifyMedia(path: String, context: Context) {
        // Registers the saved file with the media scanner so it appears in gallery apps.
        MediaScannerConnection.scanFile(context, arrayOf(File(path).toString()), null, null)
    }
}
