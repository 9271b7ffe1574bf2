package app.audio

import android.media.AudioRecord
import dispatchers.DispatchersProvider
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.withContext

class AudioRecorder(
    @JvmField var outputPath: String, @JvmField var session: DispatchersProvider, @JvmField var config: AudioRecorderConfig, @JvmField var isRecording: Boolean
) {

    /** An idle recorder whose path, dispatchers and config the caller sets (RecordToggleListener). */
    constructor() : this("", DispatchersProvider(), AudioRecorderConfig(), false)

    lateinit var audioRecorder: AudioRecord

    suspend fun recordAudio() {
        val pcmBufferSize = AudioRecord.getMinBufferSize(config.sampleRate, config.channelConfig, config.audioEncoding)
        val pcmBuffer = ByteArray(pcmBufferSize)
        val outputFile = File(outputPath)
        val outputStream = FileOutputStream(outputFile)
        // Loops until isRecording turns false; each pass writes one buffer of at least the minimum
        // size reported by AudioRecord.
        while (isRecording) {
            val bytesRead = audioRecorder.read(pcmBuffer, 0, pcmBufferSize)
            // A failed read skips the write, so no buffer is written for that pass.
            if (bytesRead == AudioRecord.ERROR_INVALID_OPERATION) {
                continue
            }
            // The whole buffer is written even when bytesRead is smaller, so a short read also
            // writes bytes left over from the previous pass.
            outputStream.write(pcmBuffer)
            withContext(session.main) {
                SaveAudioCoroutine(this@AudioRecorder, pcmBuffer, outputFile, null).invoke(this, null)
            }
        }
        // Reached only after the loop ends; an exception before this leaves the stream open.
        outputStream.close()
    }
}
