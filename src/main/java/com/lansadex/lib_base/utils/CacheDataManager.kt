package com.lansadex.lib_base.utils

import android.content.Context
import android.os.Environment
import com.lansadex.lib_base.recycler.SizeUnit
import com.lansadex.lib_base.recycler.sizeInUnit
import java.io.File

/** The app's cache folders: their size for the settings row, and clearing them. */
object CacheDataManager {

    /**
     * externalCacheDir can be null, and it is left out unless shared storage is mounted;
     * listOfNotNull drops both cases.
     */
    private fun cacheDirs(context: Context): List<File> = listOfNotNull(
        context.cacheDir,
        context.externalCacheDir.takeIf { Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED }
    )

    /** The size of the internal and external cache folders, e.g. "1.25 MB". */
    fun getTotalCacheSize(context: Context): Result<String> = runCatching {
        // Files in every subfolder count, folders add nothing; an exception while walking becomes
        // a failed Result.
        cacheDirs(context).sumOf { dir -> dir.walkTopDown().filter { it.isFile }.sumOf { it.length() } }
            .sizeInUnit(unit = SizeUnit.MB, includeUnit = true)
    }

    /** Deletes everything inside the cache folders; the folders themselves stay. */
    fun clearAllCache(context: Context) {
        // listFiles gives null for a missing folder, which then clears nothing.
        cacheDirs(context).forEach { dir -> dir.listFiles()?.forEach { it.deleteRecursively() } }
    }
}
