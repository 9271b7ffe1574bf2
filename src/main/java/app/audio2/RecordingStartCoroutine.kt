/*
 * Suspends running the recorder's loop until its recording flag is cleared.
 */
package app.audio2

internal class RecordingStartCoroutine(
    private val recorder: AudioRecorder
) {

    suspend fun run () {
        recorder.recordLoop()
    }

}
