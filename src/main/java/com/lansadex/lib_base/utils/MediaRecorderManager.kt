/*
 * Drives one lazily created MediaRecorder for audio capture. It tracks whether the recorder is
 * prepared, recording or paused, and reports state changes and elapsed time through optional
 * callbacks. setup must succeed first, because start, pause, resume, stop and reset all run
 * through doOnHasRes, which only logs an error while nothing is prepared. While recording, a
 * coroutine on the main dispatcher reports elapsed time once a second, minus all paused spans.
 * reset clears the prepared flag so setup is needed again, and release frees the recorder.
 */
package com.lansadex.lib_base.utils

import android.media.MediaRecorder
import android.os.SystemClock
import com.orhanobut.logger.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MediaRecorderManager {

    /**
     * startTime, pauseTime and pauseStartTime hold elapsedRealtime milliseconds, and pauseTime is
     * the total paused time since the last start.
     */
    private var startTime: Long = 0
    private var pauseTime: Long = 0
    private var pauseStartTime: Long = 0
    /**
     * Set only by a successful setup and cleared by reset; it gates every state-changing call
     * except release.
     */
    private var isHasPath = false
    var isRecording = false
        private set
    var currentState: RecordingState = RecordingState.DEFAULT
        private set
    var isPause = false
        private set
    private var recordingJob: Job? = null
    private var audioSource = MediaRecorder.AudioSource.MIC
    private var outputFormat = MediaRecorder.OutputFormat.AAC_ADTS
    private var audioEncoder = MediaRecorder.AudioEncoder.AAC

    private val mediaRecorder: MediaRecorder by lazy { MediaRecorder() }

    private var recordingTimeCallback: ((Long) -> Unit)? = null
    private var recordingStateCallback: ((RecordingState) -> Unit)? = null

    fun setRecordingTimeCallback(recordingTimeCallback: (Long) -> Unit) {
        this.recordingTimeCallback = recordingTimeCallback
    }

    fun setRecordingStateCallback(recordingStateCallback: (RecordingState) -> Unit) {
        this.recordingStateCallback = recordingStateCallback
    }

    fun setup(path: String) {
        // MediaRecorder needs the audio source set before the output format, and the format set
        // before the file and encoder; otherwise it throws IllegalStateException.
        mediaRecorder.apply {
            setAudioSource(audioSource)
            setOutputFormat(outputFormat)
            setOutputFile(path)
            setAudioEncoder(audioEncoder)
        }
        // If prepare fails, the error is logged, the flag stays false and no state callback fires.
        isHasPath = prepare()
        if (isHasPath) updateState(RecordingState.READY)
    }

    private fun prepare(): Boolean {
        return try {
            mediaRecorder.prepare()
            true
        } catch (e: Exception) {
            Logger.t(javaClass.name).e("MediaRecorder prepare failed: ${e.message}")
            false
        }
    }

    fun start() {
        doOnHasRes {
            if (!isRecording) {
                mediaRecorder.start()
                isRecording = true
                isPause = false
                startTime = SystemClock.elapsedRealtime()
                // Clearing pauseTime makes the timer count from this start and not include pauses
                // from an earlier recording.
                pauseTime = 0
                startRecordingTimer()
                updateState(RecordingState.RECORDING)
            }
        }
    }

    fun pause() {
        doOnHasRes {
            if (isRecording) {
                mediaRecorder.pause()
                isRecording = false
                isPause = true
                pauseStartTime = SystemClock.elapsedRealtime()
                // Cancelling the job, together with the loop's own isRecording check, stops the
                // time ticks while paused.
                stopRecordingTimer()
                updateState(RecordingState.PAUSE)
            }
        }
    }

    fun resume() {
        doOnHasRes {
            if (isPause) {
                mediaRecorder.resume()
                isRecording = true
                isPause = false
                // pauseTime sums every paused span of this recording; the timer subtracts it.
                pauseTime += SystemClock.elapsedRealtime() - pauseStartTime
                startRecordingTimer()
                updateState(RecordingState.RECORDING)
            }
        }
    }

    fun stop() {
        doOnHasRes {
            if (isRecording || isPause) {
                mediaRecorder.stop()
                isRecording = false
                isPause = false
                stopRecordingTimer()
                // isHasPath stays true after stop; only reset clears it.
                updateState(RecordingState.NOT_READY)
            }
        }
    }

    fun reset() {
        doOnHasRes {
            mediaRecorder.reset()
            isHasPath = false
            isRecording = false
            isPause = false
            stopRecordingTimer()
            updateState(RecordingState.DEFAULT)
        }
    }

    fun release() {
        stopRecordingTimer()
        mediaRecorder.release()
    }

    fun isHasRes(): Boolean {
        return isHasPath
    }

    private fun doOnHasRes(event: () -> Unit) {
        if (isHasPath) event.invoke() else Logger.t(javaClass.name).e("未准备资源")
    }

    private fun startRecordingTimer() {
        // Each call launches a new job on a fresh scope, and the first tick fires at once. For
        // example, start at 0 s, pause at 10 s and resume at 15 s: at 20 s the callback gets 20000
        // - 0 - 5000 = 15000 ms.
        recordingJob = CoroutineScope(Dispatchers.Main).launch {
            while (isRecording) {
                val duration = SystemClock.elapsedRealtime() - startTime - pauseTime
                recordingTimeCallback?.invoke(duration)
                delay(1000) // Time counter interval in milliseconds
            }
        }
    }

    private fun stopRecordingTimer() {
        recordingJob?.cancel()
    }

    private fun updateState(state: RecordingState) {
        currentState = state
        recordingStateCallback?.invoke(state)
    }

    /**
     * Whole seconds, truncated, and 0 whenever not actively recording, including while paused.
     */
    @Suppress("unused")
    val recordingDuration: Long
        get() = if (isRecording) {
            (SystemClock.elapsedRealtime() - startTime - pauseTime) / 1000
        } else {
            0
        }

    /**
     * These values are applied to the recorder in their required order by the next setup.
     */
    fun setAudioEncoder(audioEncoder: Int) {
        this.audioEncoder = audioEncoder
    }

    fun setOutputFormat(outputFormat: Int) {
        this.outputFormat = outputFormat
    }

    fun setAudioSource(audioSource: Int) {
        this.audioSource = audioSource
    }

    /**
     * Changed only through updateState: READY after setup, RECORDING on start or resume, PAUSE on
     * pause, NOT_READY after stop and DEFAULT after reset.
     */
    @Suppress("Unused")
    enum class RecordingState {
        DEFAULT,
        NOT_READY,
        READY,
        RECORDING,
        PAUSE;
    }
}
