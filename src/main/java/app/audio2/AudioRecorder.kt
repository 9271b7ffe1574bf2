/*
 * Reads audio from an AudioRecord into a file for as long as the recording flag stays set.
 * filePath, config and audioRecorder must all be assigned before recordLoop runs, or the lateinit
 * access throws. The buffer size comes from the minimum size reported for the configured sample
 * rate, channels and encoding.
 */
package app.audio2

import android.media.AudioRecord
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileOutputStream

class AudioRecorder {
    lateinit var filePath: String
    lateinit var config: AudioRecorderConfig
    /**
     * The loop checks this flag before each read, so clearing it stops recording after the current
     * buffer.
     */
    @JvmField var recording = false
    lateinit var audioRecorder: AudioRecord

    suspend fun recordLoop()  {
        val bufferSize = AudioRecord.getMinBufferSize(config.sampleRate, config.channels, config.audioEncoding)
        val data = ByteArray(bufferSize)
        val file = File(filePath)
        val outputStream = FileOutputStream(file)
        while (recording) {
            val operation = audioRecorder.read(data, 0, data.size)
            if (operation != AudioRecord.ERROR_INVALID_OPERATION) {
                outputStream.write(data)
                // The loop waits for WriteFileCoroutine to finish on the main dispatcher before it
                // reads the next buffer.
                withContext(Dispatchers.Main) {
                    WriteFileCoroutine(
                        this@AudioRecorder, data, file, null
                    ).invoke(this, null)
                }
            }
        }
        outputStream.close()
    }

}
