/*
 * Calling this object suspends until the recorder's recordAudio loop ends.
 */
package app.audio

import kotlinx.coroutines.CoroutineScope

class RecordingCoroutine(val recorder: AudioRecorder) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        recorder.recordAudio()
    }
}
