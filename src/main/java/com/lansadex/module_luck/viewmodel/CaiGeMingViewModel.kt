/*
 * Runs a shuffled music-guessing playlist, loaded from a JSON asset, through a CaiGeUtils player
 * and passes the player's events on to one MediaPlayListener. next() pauses any current playback,
 * loads and shuffles the list on its first call, and hands the player the URL of the track at
 * playedNumber. When the player reports onPrepared, the listener gets that track with its 1-based
 * position and the total, playback is toggled, and playedNumber moves on. isPlaying is changed
 * only in the player callbacks, and the control methods read it to choose between play and pause.
 */
package com.lansadex.module_luck.viewmodel

import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.lib_base.utils.LoadAssetUtils
import com.lansadex.module_luck.utils.CaiGeUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.IOException

class CaiGeMingViewModel : BaseViewModel() {

    /**
     * Set only from player callbacks, so it does not change until the player reports back after a
     * play() or pause() call.
     */
    private var isPlaying = false

    private val musicData = mutableListOf<MediaData>()

    private val caiGeUtils by lazy {
        CaiGeUtils()
    }

    private var mediaPlayListener: MediaPlayListener? = null

    /**
     * Index of the track next() will set up; it is advanced in onPrepared, so once track 0 is
     * prepared it holds 1 and the next call to next() loads the second track.
     */
    private var playedNumber = 0

    fun setMediaPlayListener(mediaPlayListener: MediaPlayListener?) {
        // Passing null detaches the player callbacks but leaves the earlier mediaPlayListener
        // field in place.
        if (mediaPlayListener == null) {
            caiGeUtils.setMediaPlayerListener(null)
        } else {
            this.mediaPlayListener = mediaPlayListener
            caiGeUtils.setMediaPlayerListener(object : CaiGeUtils.MediaPlayerListener {
                override fun onPrepared() {
                    // Example: with 10 tracks and playedNumber 0, the listener receives
                    // musicData[0], 1 and 10; the increment comes afterwards, so the reported
                    // track is the one just prepared.
                    this@CaiGeMingViewModel.mediaPlayListener?.onPrepared(musicData[playedNumber], playedNumber + 1, musicData.size)
                    // When isPlaying is false, as after next() has paused, this toggle starts
                    // playback.
                    playOrPause()
                    playedNumber++
                }

                override fun onPlay() {
                    this@CaiGeMingViewModel.mediaPlayListener?.onPlay()
                    isPlaying = true
                }

                override fun onPause() {
                    this@CaiGeMingViewModel.mediaPlayListener?.onPause()
                    isPlaying = false
                }

                override fun onCompletion() {
                    this@CaiGeMingViewModel.mediaPlayListener?.onCompletion()
                    isPlaying = false
                }

                override fun onTimeUpdate(currentTime: Int, totalTime: Int) {
                    this@CaiGeMingViewModel.mediaPlayListener?.onTimeUpdate(currentTime, totalTime)
                }
            })
        }
    }

    interface MediaPlayListener {

        fun onPrepared(
            mediaData: MediaData,
            current: Int,
            total: Int
        )

        fun onPlay()
        fun onPause()
        fun onCompletion()
        fun onTimeUpdate(currentTime: Int, totalTime: Int)

    }

    private fun getMusicData() {
        val data = LoadAssetUtils.loadJSONFromAsset("GuessMusic.json")
        val type = object : TypeToken<List<MediaData>>() {}.type
        val list = Gson().fromJson<List<MediaData>>(data, type)
        // The list is shuffled only when it is loaded, so restart() replays the same order rather
        // than reshuffling.
        musicData.addAll(list.shuffled())
    }

    @Throws(IOException::class)
    fun restart() {
        playedNumber = 0
        next()
    }

    fun playOrPause() {
        if (caiGeUtils.hasSetup()) {
            if (isPlaying) {
                caiGeUtils.pause()
            } else {
                caiGeUtils.play()
            }
        }
    }

    /**
     * Unlike playOrPause, this always ends with play(), and it issues pause() first only when
     * isPlaying is true.
     */
    fun tryAgain() {
        if (caiGeUtils.hasSetup()) {
            if (isPlaying) {
                caiGeUtils.pause()
            }
            caiGeUtils.play()
        }
    }

    fun pause() {
        if (caiGeUtils.hasSetup() && isPlaying) {
            caiGeUtils.pause()
        }
    }

    fun resume() {
        if (caiGeUtils.hasSetup() && !isPlaying) {
            caiGeUtils.play()
        }
    }

    @Throws(IOException::class)
    fun next(): Boolean {
        // The current track is paused before the player is pointed at a new URL.
        if (isPlaying) {
            caiGeUtils.pause()
        }
        // The asset is read only when the list is empty, which is on the first call.
        if (musicData.isEmpty()) {
            getMusicData()
        }
        // Returns false once every track has been set up, for example playedNumber 10 with 10
        // tracks, after which restart() goes back to index 0.
        return if (playedNumber < musicData.size) {
            caiGeUtils.setupUrl("https://cdn.example/apps/comm/GuessMusic/${musicData[playedNumber].music}")
            true
        } else {
            false
        }
    }

    fun release() {
        caiGeUtils.release()
    }

}
