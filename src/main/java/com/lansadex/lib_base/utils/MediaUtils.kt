/*
 * Writes image bytes into the shared Pictures folder. downloadImage streams an HTTP body and
 * saveBitmap a PNG-compressed bitmap, both into insertImage, which goes through MediaStore on API
 * 29 and above and below it writes a file and then asks the media scanner to index it. Each runs
 * its write on the IO dispatcher inside runCatching, so a failure becomes a logged Result;
 * downloadImage then shows a toast, and saveBitmap calls back on Main.
 */
package com.lansadex.lib_base.utils

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.webkit.MimeTypeMap
import com.blankj.utilcode.util.ToastUtils
import com.lansadex.lib_base.app.BaseApplication
import com.lansadex.lib_net.client.RetrofitClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Request
import java.io.File
import java.io.IOException
import java.io.OutputStream

/** Saves images to the public Pictures folder, where the gallery shows them. */
object MediaUtils {

    /** Downloads the image at [url] into Pictures as [fileName] and tells the user how it went. */
    suspend fun downloadImage(url: String, fileName: String) {
        // Only the write runs on IO; the toasts below run after resuming on the caller's
        // dispatcher.
        val result = withContext(Dispatchers.IO) {
            runCatching {
                RetrofitClient.okHttpClient.newCall(Request.Builder().url(url).build()).execute().use { response ->
                    if (!response.isSuccessful) throw IOException("HTTP ${response.code} for $url")
                    // A non-success status has already thrown before this line, so no Pictures
                    // entry is made for an error page.
                    insertImage(BaseApplication.application!!, fileName) { response.body!!.byteStream().copyTo(it) }
                }
            }
        }
        result.onSuccess { ToastUtils.showShort("保存成功!") }
            .onFailure {
                LoggerUtils.e(it, "保存图片失败")
                ToastUtils.showShort("保存失败!")
            }
    }

    /** Saves [bitmap] into Pictures as a PNG; [callback] gets the outcome and the new Uri on Main. */
    suspend fun saveBitmap(context: Context, bitmap: Bitmap, callback: (Boolean, Uri?) -> Unit) {
        val result = withContext(Dispatchers.IO) {
            runCatching {
                // The millisecond-time name carries a .png extension, which also makes insertImage
                // pick image/png.
                insertImage(context, "${System.currentTimeMillis()}.png") {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
                }
            }
        }
        result.exceptionOrNull()?.let { LoggerUtils.e(it, "保存图片失败") }
        // On failure the callback gets (false, null); on success it gets (true, the new Uri).
        withContext(Dispatchers.Main) { callback(result.isSuccess, result.getOrNull()) }
    }

    /** Adds an image named [fileName] to Pictures: through MediaStore from API 29, else as a file. */
    private fun insertImage(context: Context, fileName: String, write: (OutputStream) -> Unit): Uri {
        // The lower-cased extension gives the MIME type: photo.PNG gives image/png, and a name
        // without a dot or with an unknown extension falls back to image/jpeg.
        val mimeType = MimeTypeMap.getSingleton()
            .getMimeTypeFromExtension(fileName.substringAfterLast('.', "").lowercase()) ?: "image/jpeg"
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val values = ContentValues().apply {
                put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
                put(MediaStore.Images.Media.MIME_TYPE, mimeType)
                put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
            }
            val resolver = context.contentResolver
            // A null row or a null stream becomes an IOException, which the callers' runCatching
            // turns into a failed Result.
            val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
                ?: throw IOException("MediaStore did not take $fileName")
            (resolver.openOutputStream(uri) ?: throw IOException("No stream for $uri")).use(write)
            return uri
        }
        @Suppress("DEPRECATION")
        val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
        val file = File(dir.apply { mkdirs() }, fileName)
        file.outputStream().use(write)
        MediaScannerConnection.scanFile(context, arrayOf(file.path), arrayOf(mimeType), null)
        return Uri.fromFile(file)
    }
}
