/*
 * Checks under Robolectric how PermissionBuilder handles READ_MEDIA_IMAGES on a FragmentActivity.
 * A permission already held runs the onGranted block at once and raises no request. A denied one
 * raises a request, and answer feeds the user's choice back through onRequestPermissionsResult. A
 * refusal with isNeverAsk(true) opens the app details settings instead of running the block. Each
 * test counts the block's calls in runs.
 */
package com.lansadex.lib_permission

import android.Manifest
import android.content.pm.PackageManager
import android.provider.Settings
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PermissionBuilderTest {

    private val permission = Manifest.permission.READ_MEDIA_IMAGES
    /**
     * JUnit builds a fresh instance for every test, so each test gets its own activity and a runs
     * count that starts at 0.
     */
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    private var runs = 0

    private fun answer(result: Int) {
        // The shadow keeps the last request the builder made. It is null if nothing was asked, so
        // answer must only follow a build that asked.
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(permission), request.requestedPermissions.toList())
        // Answers with the request's own code and permissions, as the framework does after the
        // dialog closes.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(result))
    }

    @Test
    fun grantedRunsAtOnceWithoutAsking() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permission)
        PermissionBuilder(permission).onGranted { runs++ }.build(activity)
        assertEquals(1, runs)
        // A null last request shows that no dialog was raised.
        assertNull(shadowOf(activity).lastRequestedPermission)
    }

    @Test
    fun deniedAsksAndRunsOnlyWhenTheUserAccepts() {
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(permission)
        PermissionBuilder(permission).onGranted { runs++ }.build(activity)
        assertEquals(0, runs)
        answer(PackageManager.PERMISSION_GRANTED)
        assertEquals(1, runs)
    }

    @Test
    fun refusalWithNeverAskOpensTheSettingsInstead() {
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(permission)
        PermissionBuilder(permission).isNeverAsk(true).onGranted { runs++ }.build(activity)
        answer(PackageManager.PERMISSION_DENIED)
        assertEquals(0, runs)
        // The refusal leaves runs at 0 and starts the application details settings action instead.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(activity).nextStartedActivity.action)
    }
}
