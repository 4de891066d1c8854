package com.lansadex.lib_base.utils

import com.lansadex.lib_base.app.BaseApplication
import java.io.IOException

object LoadAssetUtils {

    /** The text of the application's asset [fileName], or null when it can't be read. */
    fun loadJSONFromAsset(fileName: String): String? = try {
        // Only IOException gives null; a null application still throws.
        BaseApplication.application!!.assets.open(fileName).bufferedReader().use { it.readText() }
    } catch (e: IOException) {
        LoggerUtils.e(e, "读取 $fileName 失败")
        null
    }
}
