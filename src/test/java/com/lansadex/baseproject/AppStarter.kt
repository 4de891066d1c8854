package com.lansadex.baseproject

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * The app's start as its host would do it: starts the content server, launches MainActivity (or
 * the activity named by -Dactivity=...) under Robolectric, prints the visible text of its screen
 * and writes a PNG of it to target/screen-<activity>.png (-Dtab=<n>: of MainActivity's n-th tab). It is a launcher, not a test: the test
 * run leaves it out (README: the start command).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppStarter {

    companion object {
        /** Before the App starts, so that what it fetches at its start comes from the server. */
        @BeforeClass @JvmStatic
        fun server() = TestSupport.startServer()
    }

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        // A blank value counts as absent. A leading dot prefixes the package, so ".X" becomes
        // "<package>.X".
        val name = System.getProperty("activity")?.takeIf { it.isNotBlank() }
            ?.let { if (it.startsWith(".")) app.packageName + it else it }
            ?: app.packageManager.getLaunchIntentForPackage(app.packageName)!!.component!!.className
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(name) as Class<Activity>
        val activity = Robolectric.buildActivity(type, Intent(app, type)).setup().get()
        // -Dtab=<n> turns MainActivity's pager to its n-th tab (from 0).
        System.getProperty("tab")?.toIntOrNull()?.let {
            // Without animation, the tab is in place at once. This throws unless the activity has
            // view_pager.
            activity.requireViewById<ViewPager2>(R.id.view_pager).setCurrentItem(it, false)
        }
        // Three seconds for the data and images that come from other threads.
        repeat(150) {
            // 150 x 20 ms: idleFor moves the fake clock, and sleep gives real threads the same
            // time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
        val root = activity.window.decorView
        println("== ${type.simpleName} ==")
        printText(root)
        // setup() has laid out the decor view. A zero width or height would make createBitmap
        // throw.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val png = File("target/screen-${type.simpleName}.png").absoluteFile
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: $png")
    }

    private fun printText(view: View) {
        // isShown also checks the ancestors, so hidden subtrees are skipped entirely.
        if (!view.isShown) return
        if (view is TextView && view.text.isNotBlank()) println(view.text)
        if (view is ViewGroup) for (i in 0 until view.childCount) printText(view.getChildAt(i))
    }
}
