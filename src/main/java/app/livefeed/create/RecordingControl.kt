package app.livefeed.create

import app.audio2.AudioRecorder
import app.audio2.RecordingStartCoroutine
import kotlinx.coroutines.CoroutineScope

/**
 * The record screen's recording job (RecordToggleListener launches it off the main thread): reads
 * the recorder's audio into its file until [stop] turns recording off.
 */
fun recordingBlock(recorder: AudioRecorder): suspend CoroutineScope.() -> Unit = {
    RecordingStartCoroutine(recorder).run()
}

/**
 * Ends a recording the record screen started: the read loop sees recording off and closes its
 * file, and the microphone's AudioRecord is stopped and released.
 */
fun AudioRecorder.stop() = RecorderRelease.release(this)
