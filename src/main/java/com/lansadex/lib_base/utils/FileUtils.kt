/*
 * Downloads a URL into a local file on the IO dispatcher, through the app's shared OkHttp client
 * and its request rewriting.
 */
package com.lansadex.lib_base.utils

import com.lansadex.lib_net.client.RetrofitClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Request
import java.io.File
import java.io.IOException

object FileUtils {

    /** Downloads [url] into [file], making its folders; throws when the download fails. */
    suspend fun downloadFile(url: String, file: File) = withContext(Dispatchers.IO) {
        // execute() blocks, hence Dispatchers.IO; use closes the response whether the block
        // returns or throws.
        RetrofitClient.okHttpClient.newCall(Request.Builder().url(url).build()).execute().use { response ->
            if (!response.isSuccessful) throw IOException("HTTP ${response.code} for $url")
            file.parentFile?.mkdirs()
            file.outputStream().use { response.body!!.byteStream().copyTo(it) }
        }
    }
}
