/*
 * Drives MediaRecorderManager through its states under Robolectric and records its state and
 * elapsed-time callbacks in lists. Robolectric moves the main looper's clock only when idleFor is
 * called, so timed ticks fire without real waiting. Together the tests require start to need setup
 * first, paused spans to be left out of the time, and stop and release to end the timer.
 */
package com.lansadex.lib_base.utils

import android.media.MediaRecorder
import android.os.Looper
import com.lansadex.lib_base.utils.MediaRecorderManager.RecordingState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MediaRecorderManagerTest {

    /**
     * A getter, so each use asks for the shadow of the current main looper.
     */
    private val looper get() = shadowOf(Looper.getMainLooper())

    @Test
    fun setupStartPauseResumeStopMoveThroughTheStates() {
        val recorder = MediaRecorderManager()
        val states = mutableListOf<RecordingState>()
        val times = mutableListOf<Long>()
        recorder.setRecordingStateCallback { states += it }
        recorder.setRecordingTimeCallback { times += it }

        recorder.start() // no resource yet: nothing happens
        assertFalse(recorder.isHasRes())
        assertEquals(RecordingState.DEFAULT, recorder.currentState)

        recorder.setup(File(RuntimeEnvironment.getApplication().cacheDir, "a.aac").path)
        assertTrue(recorder.isHasRes())
        recorder.start()
        assertTrue(recorder.isRecording)
        // Two seconds of recording give ticks at 0, 1000 and 2000.
        looper.idleFor(Duration.ofMillis(2000))
        recorder.pause()
        assertTrue(recorder.isPause)
        assertFalse(recorder.isRecording)
        // Five paused seconds add no ticks.
        looper.idleFor(Duration.ofMillis(5000))
        recorder.resume()
        // idle runs the tick that resume posts, which adds the second 2000.
        looper.idle()
        recorder.stop()
        assertFalse(recorder.isRecording)
        assertFalse(recorder.isPause)

        // Stop ends in NOT_READY, and only the reset below brings the manager back to DEFAULT.
        assertEquals(
            listOf(RecordingState.READY, RecordingState.RECORDING, RecordingState.PAUSE,
                RecordingState.RECORDING, RecordingState.NOT_READY),
            states
        )
        // One tick a second while recording; the paused span is left out of the time.
        assertEquals(listOf(0L, 1000L, 2000L, 2000L), times)
        assertEquals(RecordingState.NOT_READY, recorder.currentState)
        recorder.reset()
        assertEquals(RecordingState.DEFAULT, recorder.currentState)
    }

    @Test
    fun chosenFormatEveryPausedSpanStopWhilePausedAndReleaseWhileRecording() {
        val recorder = MediaRecorderManager()
        val times = mutableListOf<Long>()
        recorder.setRecordingTimeCallback { times += it }
        val path = File(RuntimeEnvironment.getApplication().cacheDir, "b.3gp").path
        // Chosen before setup, and applied by it.
        recorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP)
        recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB)
        recorder.setup(path)
        // The manager keeps its MediaRecorder in a Kotlin lazy delegate whose backing field is
        // mediaRecorder$delegate; reflection reads it to check what setup applied.
        @Suppress("UNCHECKED_CAST")
        val shadow = shadowOf((MediaRecorderManager::class.java.getDeclaredField("mediaRecorder\$delegate")
            .apply { isAccessible = true }.get(recorder) as Lazy<MediaRecorder>).value)
        assertEquals(MediaRecorder.OutputFormat.THREE_GPP, shadow.outputFormat)
        assertEquals(MediaRecorder.AudioEncoder.AMR_NB, shadow.audioEncoder)

        // Two pauses of five seconds each: both are left out of the time.
        recorder.start()
        // One second of recording gives ticks at 0 and 1000.
        looper.idleFor(Duration.ofMillis(1000))
        // Each round adds one 1000 tick at resume and none during the pause, which gives the last
        // two 1000s.
        repeat(2) {
            recorder.pause()
            looper.idleFor(Duration.ofMillis(5000))
            recorder.resume()
            looper.idle()
        }
        assertEquals(listOf(0L, 1000L, 1000L, 1000L), times)

        // Stopped while paused: the recorder stops and leaves the pause.
        recorder.pause()
        recorder.stop()
        assertEquals(RecordingState.NOT_READY, recorder.currentState)
        assertFalse(recorder.isPause)

        // Released while recording: the timer ends with it.
        recorder.setup(path)
        recorder.start()
        recorder.release()
        // Cleared after release so that only ticks fired later would appear; three more seconds
        // produce none.
        times.clear()
        looper.idleFor(Duration.ofMillis(3000))
        assertEquals(emptyList<Long>(), times)
    }
}
