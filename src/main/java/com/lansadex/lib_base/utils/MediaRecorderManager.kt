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

    private var startTime: Long = 0
    private var pauseTime: Long = 0
    private var isHasPath = false
    var isRecording = false
        private set
    var currentState: RecordingState = RecordingState.DEFAULT
        private set
    var isPause = false
        private set
    private var recordingJob: Job? = null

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
        mediaRecorder.apply {
            setAudioSource(MediaRecorder.AudioSource.MIC)
            setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS)
            setOutputFile(path)
            setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
        }
        prepare()
        // Set even when prepare failed, since prepare only logs its exception.
        isHasPath = true
        updateState(RecordingState.READY)
    }

    private fun prepare() {
        try {
            mediaRecorder.prepare()
        } catch (e: Exception) {
            Logger.t(javaClass.name).e("MediaRecorder prepare failed: ${e.message}")
        }
    }

    fun start() {
        doOnHasRes {
            if (!isRecording) {
                mediaRecorder.start()
                isRecording = true
                isPause = false
                startTime = SystemClock.elapsedRealtime()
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
                pauseTime = SystemClock.elapsedRealtime()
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
                // From here on pauseTime holds the paused span rather than a timestamp, and the
                // timer subtracts it; a second pause overwrites it, so only the latest paused span
                // is excluded.
                pauseTime = SystemClock.elapsedRealtime() - pauseTime
                startRecordingTimer()
                updateState(RecordingState.RECORDING)
            }
        }
    }

    fun stop() {
        doOnHasRes {
            // Only acts while recording, so a paused recorder is left unstopped and the state
            // stays PAUSE.
            if (isRecording) {
                mediaRecorder.stop()
                isRecording = false
                isPause = false
                stopRecordingTimer()
                updateState(RecordingState.NOT_READY)
            }
        }
    }

    fun reset() {
        doOnHasRes {
            // isHasPath and the recording flags are left unchanged, so later calls still pass
            // doOnHasRes.
            mediaRecorder.reset()
            updateState(RecordingState.DEFAULT)
        }
    }

    fun release() {
        mediaRecorder.release()
    }

    fun isHasRes(): Boolean {
        return isHasPath
    }

    private fun doOnHasRes(event: () -> Unit) {
        if (isHasPath) event.invoke() else Logger.t(javaClass.name).e("未准备资源")
    }

    private fun startRecordingTimer() {
        // Each start launches a new coroutine on an unowned scope; only cancel() in
        // stopRecordingTimer ends it, and the loop also exits once isRecording is false.
        recordingJob = CoroutineScope(Dispatchers.Main).launch {
            while (isRecording) {
                // Elapsed recording time in milliseconds, e.g. started at 10000, paused 2000, now
                // 15000 gives 3000.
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

    @Suppress("unused")
    val recordingDuration: Long
        get() = if (isRecording) {
            (SystemClock.elapsedRealtime() - startTime) / 1000
        } else {
            0
        }

    /**
     * MediaRecorder requires these setters before prepare, so they only take effect before setup.
     */
    fun setAudioEncoder(audioEncoder: Int) {
        mediaRecorder.setAudioEncoder(audioEncoder)
    }

    fun setOutputFormat(outputFormat: Int) {
        mediaRecorder.setOutputFormat(outputFormat)
    }

    fun setAudioSource(audioEncoder: Int) {
        mediaRecorder.setAudioSource(audioEncoder)
    }

    @Suppress("Unused")
    enum class RecordingState {
        DEFAULT,
        NOT_READY,
        READY,
        RECORDING,
        PAUSE;
    }
}
