/*
 * Handles each state emitted while an attachment record is created. On success the picked bytes
 * are written to a local file and uploaded to the returned presigned URL. An error resets loading,
 * and any other state marks loading. The image path and the file path differ in mapping, writing
 * and the loading update, and the isFile flag set by the chosen constructor decides which one
 * runs.
 */
package attachments.ui

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import app.featureflags.ResourceErrorState
import app.featureflags.SuccessState
import app.featureflags.UiState
import com.branelor.attachments.provider.domain.Attachment
import com.branelor.attachments.provider.repository.models.CreateAttachmentResponse
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects the create-attachment result for one picked image, then writes the rotated image to
 * disk and uploads it to the returned presigned URL. Built with the five-argument constructor it
 * does the same for one picked file, copied as it is (handleResponse).
 */
class AttachmentUploadCollector(
    val viewModel: AttachmentListViewModel,
    val batchIndex: Long,
    val inputStream: InputStream?,
    val filename: String,
    val attachmentDirectoryPath: String?,
    val rotation: Int
) : FlowCollector<UiState> {

    /** True when built for a picked file rather than an image. */
    private var isFile = false
    /**
     * In the file path the second constructor argument carries the file size, so batchIndex holds
     * it.
     */
    private val fileSizeBytes: Long get() = batchIndex
    private val directoryPath: String get() = attachmentDirectoryPath ?: ""
    private val fileName: String get() = filename

    /**
     * Swaps the directory and name arguments into the primary constructor's order and fixes
     * rotation at 0. isFile is set only after the primary constructor has run.
     */
    constructor(
        viewModel: AttachmentListViewModel,
        fileSizeBytes: Long,
        inputStream: InputStream?,
        directoryPath: String,
        fileName: String,
    ) : this(viewModel, fileSizeBytes, inputStream, fileName, directoryPath, 0) {
        isFile = true
    }

    override suspend fun emit(value: UiState) {
        if (isFile) handleResponse(value) else processAttachment(value)
    }

    suspend fun processAttachment(it: UiState) {
        when {
            it is SuccessState -> {
                val attachment = viewModel.attachmentMapper.mapFrom(it.data as CreateAttachmentResponse, batchIndex)
                // Rotate the picked image and store it as a JPEG file before uploading it
                val attachmentDirectory = attachmentDirectoryPath ?: ""
                val bitmap = BitmapFactory.decodeStream(inputStream)
                val file = File(attachmentDirectory + File.separator + filename)
                file.createNewFile()
                val matrix = Matrix()
                // Rotation is in degrees: 90 turns a 4000x3000 bitmap into 3000x4000, and the true
                // passed below filters while resampling.
                matrix.postRotate(rotation.toFloat())
                val rotatedBitmap: Bitmap = Bitmap.createBitmap(
                    bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true
                )

                val bos = ByteArrayOutputStream()
                // Quality 100 is the highest JPEG setting. writeBytes replaces any existing
                // contents, so a file that createNewFile found already present is overwritten.
                rotatedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos)

                val file2write = bos.toByteArray()
                file.writeBytes(file2write)

                viewModel.repository.uploadFile(
                    attachment.presigned_url,
                    file,
                    viewModel.getMimeType(filename)
                ).collect(AttachmentStateCollector(viewModel, attachment, 1))
            }

            it is ResourceErrorState -> viewModel.resetLoadingState()

            else -> viewModel.loading.value = true
        }
    }

    private suspend fun handleResponse(response: UiState) {
        if (response is SuccessState) {
            val createAttachmentResponse = response.data as CreateAttachmentResponse
            val attachment: Attachment = viewModel.mapper.toEntity(createAttachmentResponse, fileSizeBytes)
            val fileToUpload = File("$directoryPath/$fileName")
            // Compares canonical paths, so a name such as "../x" or "a/b", which resolves outside
            // the directory or into a subfolder of it, is rejected before anything is written. The
            // stream is closed here because the use block below never runs on this path.
            if (!isInsideDirectory(fileToUpload)) {
                inputStream?.close()
                viewModel.resetLoadingState()
                return
            }
            // use closes both streams even if the copy fails. A null stream skips the copy, but
            // the upload below still runs.
            inputStream?.use { input ->
                FileOutputStream(fileToUpload).use { output ->
                    input.copyTo(output)
                }
            }
            val url = attachment.presigned_url
            val fileType = viewModel.getMimeType(fileName)
            viewModel.repository.uploadFile(url, fileToUpload, fileType)
                .collect(AttachmentStateCollector(viewModel, attachment))
        }
        if (response is ResourceErrorState) {
            viewModel.resetLoadingState()
        }
        if (response !is ResourceErrorState && response !is SuccessState) {
            // postValue, unlike the direct assignment in processAttachment, may be called from a
            // background thread.
            viewModel.loading.postValue(true)
        }
    }

    private fun isInsideDirectory(file: File): Boolean {
        val directory = File("$directoryPath/").canonicalFile
        return file.canonicalFile.parentFile == directory
    }
}
