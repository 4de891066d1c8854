/*
 * Drives a single MediaPlayer for one track at a time. setupUrl clears the ready flag and stops
 * the ticker, downloads the file on one background thread, then posts it to the main thread. There
 * prepare reuses or creates the player, resets it and prepares it asynchronously. The ready flag
 * becomes true only in the prepared callback, and play and pause do nothing until then. While
 * playing, the ticker reposts itself every second; pause, completion, a new setup and release all
 * stop it.
 */
package com.lansadex.module_luck.utils

import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper
import com.lansadex.lib_base.app.BaseApplication
import com.lansadex.lib_base.utils.LoggerUtils
import com.lansadex.lib_net.client.RetrofitClient
import okhttp3.Request
import java.io.File
import java.io.IOException
import java.util.concurrent.Executors

/**
 * Plays one track at a time for the guess-the-song game: a track's URL is fetched through the
 * app's HTTP client into the cache, prepared, and its events go to the listener on the main
 * thread, with the play position once a second while it plays.
 */
class CaiGeUtils {

    interface MediaPlayerListener {
        fun onPrepared()
        fun onPlay()
        fun onPause()
        fun onCompletion()
        fun onTimeUpdate(currentTime: Int, totalTime: Int)
    }

    private val main = Handler(Looper.getMainLooper())
    /**
     * A single thread runs downloads one at a time, in call order.
     */
    private val downloads = Executors.newSingleThreadExecutor()
    private var player: MediaPlayer? = null
    private var prepared = false
    private var listener: MediaPlayerListener? = null

    private val ticker = object : Runnable {
        override fun run() {
            val player = player ?: return
            if (prepared && player.isPlaying) {
                listener?.onTimeUpdate(player.currentPosition, player.duration)
                // Reschedules only while playing, so the chain ends by itself once playback stops.
                main.postDelayed(this, 1000)
            }
        }
    }

    fun setMediaPlayerListener(listener: MediaPlayerListener?) {
        this.listener = listener
    }

    /** Whether a track is set up and ready to play. */
    fun hasSetup() = prepared

    fun setupUrl(url: String) {
        prepared = false
        main.removeCallbacks(ticker)
        downloads.execute {
            try {
                val file = fetch(url)
                main.post { prepare(file) }
            } catch (e: IOException) {
                // The error is only logged: prepared stays false, the listener gets no event, and
                // play() keeps doing nothing.
                LoggerUtils.e(e, "track download failed: $url")
            }
        }
    }

    fun play() {
        val player = player ?: return
        if (!prepared) return
        player.start()
        listener?.onPlay()
        // Removing the ticker before posting it stops repeated play() calls from starting parallel
        // tick chains.
        main.removeCallbacks(ticker)
        main.post(ticker)
    }

    fun pause() {
        val player = player ?: return
        if (!prepared) return
        player.pause()
        main.removeCallbacks(ticker)
        listener?.onPause()
    }

    fun release() {
        main.removeCallbacks(ticker)
        prepared = false
        player?.release()
        player = null
    }

    private fun fetch(url: String): File {
        val request = Request.Builder().url(url).build()
        RetrofitClient.okHttpClient.newCall(request).execute().use { response ->
            if (!response.isSuccessful) throw IOException("HTTP ${response.code}")
            val dir = File(BaseApplication.application!!.cacheDir, "GuessMusic").apply { mkdirs() }
            // The cached name is the URL's last path segment, so two URLs ending in the same name
            // write to the same file.
            val file = File(dir, url.substringAfterLast('/'))
            file.outputStream().use { response.body!!.byteStream().copyTo(it) }
            return file
        }
    }

    private fun prepare(file: File) {
        val player = player ?: MediaPlayer().also { player = it }
        // reset returns a reused player to its idle state, so setDataSource is allowed again.
        player.reset()
        player.setOnPreparedListener {
            prepared = true
            listener?.onPrepared()
        }
        player.setOnCompletionListener {
            main.removeCallbacks(ticker)
            listener?.onCompletion()
        }
        player.setDataSource(file.path)
        player.prepareAsync()
    }
}
