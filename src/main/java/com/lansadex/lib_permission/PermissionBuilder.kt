package com.lansadex.lib_permission

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

/** Asks for [permissions] and runs the [onGranted] block once all of them are given. */
class PermissionBuilder(private vararg val permissions: String) {

    private var neverAsk = false
    private var onGranted: () -> Unit = {}

    /** When true, a refusal opens the app's settings page, where the permissions can still be given. */
    fun isNeverAsk(neverAsk: Boolean) = apply { this.neverAsk = neverAsk }

    fun onGranted(block: () -> Unit) = apply { onGranted = block }

    /** Runs the block at once when everything is granted, else asks the user through [activity]. */
    fun build(activity: FragmentActivity) {
        // When all are already granted, onGranted runs at once, before build returns.
        if (permissions.all { ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED }) {
            onGranted()
            return
        }
        // lateinit lets the callback unregister its own launcher.
        lateinit var launcher: ActivityResultLauncher<Array<String>>
        // Registered without a lifecycle, so it can be called at any time but must be unregistered
        // by hand; the counter keeps the keys distinct.
        launcher = activity.activityResultRegistry.register(
            "PermissionBuilder#${requests++}", ActivityResultContracts.RequestMultiplePermissions()
        ) { result ->
            launcher.unregister()
            // A cancelled request gives an empty map, which all would count as granted.
            if (result.isNotEmpty() && result.values.all { it }) {
                onGranted()
            } else if (neverAsk) {
                activity.startActivity(
                    Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))
                )
            }
        }
        launcher.launch(arrayOf(*permissions))
    }

    private companion object {
        var requests = 0
    }
}
