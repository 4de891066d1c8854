package com.dratevio.module_expression.util

import android.content.Context
import com.lansadex.lib_base.utils.FileUtils
import com.lansadex.lib_base.utils.ShareUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

/** Shares a meme: the image at its URL is fetched into the cache and handed to a share intent. */
object ShareUtil {

    suspend fun shareImg(context: Context, url: String) {
        // The cache file is named after the URL's last path segment, so two URLs ending in the
        // same name overwrite one file.
        val file = File(File(context.cacheDir, "share"), url.substringAfterLast("/"))
        FileUtils.downloadFile(url, file)
        // The share intent is started on the main thread.
        withContext(Dispatchers.Main) { ShareUtils.shareImg(context, file.path) }
    }
}
