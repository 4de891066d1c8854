/*
 * Shares one file through the system chooser as a content Uri with a read grant.
 */
package com.lansadex.lib_base.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.core.content.FileProvider
import java.io.File

/** Shares a file of the app's cache with another app, through the FileProvider of the manifest. */
object ShareUtils {

    fun shareImg(context: Context, path: String) = share(context, path, "image/*")

    fun shareVideo(context: Context, path: String) = share(context, path, "video/*")

    private fun share(context: Context, path: String, type: String) {
        // The authority must match a provider declared as <package>.fileprovider that covers this
        // path, or getUriForFile throws.
        val uri = FileProvider.getUriForFile(context, "${context.packageName}.fileprovider", File(path))
        val send = Intent(Intent.ACTION_SEND)
            .setType(type)
            .putExtra(Intent.EXTRA_STREAM, uri)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        val chooser = Intent.createChooser(send, "分享")
        // Starting an activity from a non-Activity context requires a new task.
        if (context !is Activity) chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(chooser)
    }
}
