/*
 * Checks that the cache size also counts files in nested folders: 1 MiB under wallpaper plus 512
 * KiB at the top is 1.5 MiB, shown as 1.50 MB. Clearing removes the contents but keeps the cache
 * folder itself.
 */
package com.lansadex.lib_base.utils

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class CacheDataManagerTest {

    @Test
    fun sizeCountsNestedCacheFilesAndClearEmptiesTheFolder() {
        val context = RuntimeEnvironment.getApplication()
        // The folder is made first because writeBytes does not create missing parent folders.
        File(context.cacheDir, "wallpaper").mkdirs()
        File(context.cacheDir, "wallpaper/a.png").writeBytes(ByteArray(1024 * 1024))
        File(context.cacheDir, "b.png").writeBytes(ByteArray(512 * 1024))
        assertEquals("1.50 MB", CacheDataManager.getTotalCacheSize(context).getOrThrow())

        CacheDataManager.clearAllCache(context)
        assertTrue(context.cacheDir.isDirectory)
        assertEquals(0, context.cacheDir.listFiles()!!.size)
        // An empty cache shows the smallest step of the two decimals.
        assertEquals("0.01 MB", CacheDataManager.getTotalCacheSize(context).getOrThrow())
    }
}
