/*
 * Drives the song-guessing view model through a listener that logs each callback as a text event
 * and keeps each prepared track. The server comes from TestSupport, and the media player reports
 * every track as 2800 ms long. The single test takes a three-track list through its whole life.
 * The first track is prepared and played, main-looper time drives its time updates and its
 * completion, and pause, resume and tryAgain are checked by the events they leave. Then next is
 * called until it returns false, and after release a resume prepares nothing more.
 */
package com.lansadex.module_luck

import android.os.Looper
import com.lansadex.baseproject.TestSupport
import com.lansadex.module_luck.viewmodel.CaiGeMingViewModel
import com.lansadex.module_luck.viewmodel.MediaData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class GuessTheSongTest {

    /**
     * A getter, so each use fetches the shadow of the main looper afresh.
     */
    private val looper get() = shadowOf(Looper.getMainLooper())

    @Test
    fun tracksOfTheListPlayFromTheServerAndReportTheirEvents() {
        TestSupport.startServer()
        // The stand-in player knows each fetched track as 2.8 s long.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(2800, 0) }
        val events = mutableListOf<String>()
        val tracks = mutableListOf<MediaData>()
        val game = CaiGeMingViewModel()
        game.setMediaPlayListener(object : CaiGeMingViewModel.MediaPlayListener {
            override fun onPrepared(mediaData: MediaData, current: Int, total: Int) {
                tracks += mediaData
                events += "prepared $current/$total"
            }
            override fun onPlay() { events += "play" }
            override fun onPause() { events += "pause" }
            override fun onCompletion() { events += "completion" }
            override fun onTimeUpdate(currentTime: Int, totalTime: Int) { events += "time $currentTime/$totalTime" }
        })

        // Prepares track 1 of 3 and starts it, so the log opens with the prepared, play and
        // zero-time events.
        assertTrue(game.next())
        TestSupport.waitFor { "play" in events }
        assertEquals(listOf("prepared 1/3", "play", "time 0/2800"), events)
        // Advancing the main looper by one second moves the player clock, which is reported
        // against the 2800 ms length.
        looper.idleFor(Duration.ofMillis(1000))
        assertEquals("time 1000/2800", events.last())
        game.pause()
        // A second pause in a row adds no event, so the four filtered events after the first four
        // come from one pause, the resume and tryAgain.
        game.pause()
        game.resume()
        game.tryAgain()
        assertEquals(listOf("pause", "play", "pause", "play"), events.drop(4).filter { it == "pause" || it == "play" })
        // Three more seconds run past the 2800 ms length, so the track's last event is completion.
        looper.idleFor(Duration.ofSeconds(3))
        assertEquals("completion", events.last())

        assertTrue(game.next())
        // Preparing is polled for, not assumed done when next returns.
        TestSupport.waitFor { tracks.size == 2 }
        assertTrue(game.next())
        TestSupport.waitFor { tracks.size == 3 }
        assertEquals("prepared 3/3", events.filter { it.startsWith("prepared") }.last())
        // The three prepared tracks each carry a different music value.
        assertEquals(3, tracks.map { it.music }.toSet().size)
        // After the third of three tracks, next reports that none remain.
        assertFalse(game.next())
        game.release()
        // After release, resume prepares no further track, so the last prepared event is still 3
        // of 3.
        game.resume()
        assertEquals("prepared 3/3", events.filter { it.startsWith("prepared") }.last())
    }
}
