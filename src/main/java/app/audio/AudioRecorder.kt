package app.audio

import android.media.AudioRecord
import android.media.MediaRecorder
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

    /** A recorder of the given settings into outputPath, not started yet (the recording dialog's). */
    constructor(config: AudioRecorderConfig, outputPath: String) : this(outputPath, DispatchersProvider(), config, false)

    private var mediaRecorder: MediaRecorder? = null

    /** Starts recording from the microphone into outputPath (the platform's MediaRecorder). */
    fun start() {
        mediaRecorder = MediaRecorder().apply {
            setAudioSource(MediaRecorder.AudioSource.MIC)
            setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
            setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
            setOutputFile(outputPath)
            prepare()
            start()
        }
        isRecording = true
    }

    /** Ends the recording; the file at outputPath then holds it whole. */
    fun stop() {
        isRecording = false
        mediaRecorder?.run {
            stop()
            release()
        }
        mediaRecorder = null
    }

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
