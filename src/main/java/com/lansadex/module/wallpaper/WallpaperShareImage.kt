/*
 * Copies the image behind a content Uri into one fixed file in the app cache, then passes that
 * file's path to ShareUtils.shareImg. Nothing is copied or shared when the stream cannot be
 * opened.
 */
package com.lansadex.module.wallpaper

import android.content.Context
import android.net.Uri
import com.lansadex.lib_base.utils.ShareUtils
import java.io.File

/**
 * 分享图片
 * 先把图片复制到缓存目录，再发送分享
 *
 * @param context 上下文
 * @param uri     要分享图片的Uri
 */
fun copyAndShareImage(context: Context, uri: Uri) {
    // openInputStream can return null here, and then the safe call below skips both the copy and
    // the share.
    val inputStream = context.contentResolver.openInputStream(uri)

    inputStream?.use { input ->
        val targetDir = File(context.cacheDir, "wallpaper").apply {
            if (!exists()) {
                mkdirs()
            }
        }
        // The name is fixed, so each share overwrites the previous copy.
        val outputFile = File(targetDir, "share.png")
        outputFile.outputStream().use { outputStream ->
            val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
            var bytesRead: Int
            while (input.read(buffer).also { bytesRead = it } > 0) {
                outputStream.write(buffer, 0, bytesRead)
            }
        }

        // This runs after the output stream's use block has closed the file, so the whole copy is
        // on disk first.
        ShareUtils.shareImg(context, outputFile.path)
    }
}
