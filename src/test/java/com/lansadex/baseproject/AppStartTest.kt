/*
 * Checks the app's start. The running Application must be the one BaseApplication holds, and the
 * manifest's launcher intent must name MainActivity. That activity, built under Robolectric from a
 * copy of the launch intent, must show the app name in its action bar.
 */
package com.lansadex.baseproject

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.lansadex.lib_base.app.BaseApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun launcherActivityComesUpUnderTheAppName() {
        val app = RuntimeEnvironment.getApplication()
        assertSame(app, BaseApplication.application)
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val name = launch.component!!.className
        assertEquals(MainActivity::class.java.name, name)
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(name) as Class<AppCompatActivity>
        val activity = Robolectric.buildActivity(type, Intent(launch)).setup().get()
        assertEquals(app.getString(R.string.app_name), activity.supportActionBar!!.title)
    }
}
