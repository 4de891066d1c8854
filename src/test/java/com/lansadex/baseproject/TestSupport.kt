package com.lansadex.baseproject

import android.os.Looper
import com.lansadex.lib_net.client.RetrofitClient
import org.robolectric.Shadows.shadowOf
import stub.server.ContentServer
import java.nio.file.Paths

/** What the tests and the start share: the content server, and waiting on the main thread. */
object TestSupport {

    /**
     * Port 0 takes any free port. The lazy delegate is synchronized, so one server exists per JVM
     * and its URL is published before first use.
     */
    private val server: ContentServer by lazy {
        ContentServer.start(Paths.get("stubs/server/data"), 0).also {
            System.setProperty(RetrofitClient.CONTENT_SERVER, it.url())
        }
    }

    /** Starts the content server once and points the app's client at it. */
    fun startServer() {
        server
    }

    /** Runs the main thread's tasks until [done] holds, for at most [seconds]. */
    fun waitFor(seconds: Int = 10, done: () -> Boolean) {
        // The deadline is fixed once. If done already holds, the loop returns without idling; past
        // the deadline check throws "timed out".
        val end = System.currentTimeMillis() + seconds * 1000L
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }
}
