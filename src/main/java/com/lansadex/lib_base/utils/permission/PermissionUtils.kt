/*
 * Chooses the storage permissions for the running API level and requests them through
 * PermissionBuilder.
 */
package com.lansadex.lib_base.utils.permission

import android.Manifest
import android.os.Build
import androidx.fragment.app.FragmentActivity
import com.lansadex.lib_permission.PermissionBuilder

object PermissionUtils {

    /** Runs [onGranted] once the app may read (and, before API 29, write) the shared pictures. */
    fun doOnHasStoragePermission(activity: FragmentActivity, onGranted: () -> Unit) {
        val permissions = when {
            // API 33 and up need READ_MEDIA_IMAGES instead of READ_EXTERNAL_STORAGE to read
            // images.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> arrayOf(Manifest.permission.READ_MEDIA_IMAGES)
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
            else -> arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
        // isNeverAsk is left false, so a refusal neither runs onGranted nor opens settings.
        PermissionBuilder(*permissions).onGranted(onGranted).build(activity)
    }
}
