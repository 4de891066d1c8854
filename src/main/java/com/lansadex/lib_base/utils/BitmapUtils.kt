package com.lansadex.lib_base.utils

import android.content.Context
import android.graphics.Bitmap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

object BitmapUtils {

    /** Writes [bitmap] as a PNG named [fileName] in the app's cache folder; [onSaved] runs on Main. */
    suspend fun saveBitmapToCache(context: Context, bitmap: Bitmap, fileName: String, onSaved: (File) -> Unit) {
        // A second save with the same file name overwrites the first.
        val file = File(context.cacheDir, fileName)
        withContext(Dispatchers.IO) {
            // PNG is lossless, so the quality of 100 is ignored.
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        withContext(Dispatchers.Main) { onSaved(file) }
    }
}
