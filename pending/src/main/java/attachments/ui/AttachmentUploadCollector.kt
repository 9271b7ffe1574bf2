package attachments.ui

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import com.branelor.attachments.provider.repository.models.CreateAttachmentResponse
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.InputStream
import kotlinx.coroutines.flow.FlowCollector
import resource.ResourceError
import resource.ResourceResult
import resource.ResourceSuccess

/**
 * Collects the create-attachment result for one picked image, then writes the rotated image to
 * disk and uploads it to the returned presigned URL.
 */
class AttachmentUploadCollector(
    val viewModel: AttachmentListViewModel,
    val batchIndex: Long,
    val inputStream: InputStream,
    val filename: String,
    val attachmentDirectoryPath: String?,
    val rotation: Int
) : FlowCollector<ResourceResult<CreateAttachmentResponse>> {

    override suspend fun emit(value: ResourceResult<CreateAttachmentResponse>) {
        processAttachment(value)
    }

    suspend fun processAttachment(it: ResourceResult<CreateAttachmentResponse>) {
        when {
            it is ResourceSuccess -> {
                val attachment = viewModel.attachmentMapper.mapFrom(it.data, batchIndex)
                // Rotate the picked image and store it as a JPEG file before uploading it
                val attachmentDirectory = attachmentDirectoryPath ?: ""
                // The stream is read here, so this collector can process a success only once per
                // stream.
                val bitmap = BitmapFactory.decodeStream(inputStream)
                // A null directory path becomes an empty string, which places the file at the
                // filesystem root path.
                val file = File(attachmentDirectory + File.separator + filename)
                file.createNewFile()
                val matrix = Matrix()
                matrix.postRotate(rotation.toFloat())
                // Filtering is enabled so rotations other than multiples of 90 degrees are
                // smoothed.
                val rotatedBitmap: Bitmap = Bitmap.createBitmap(
                    bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true
                )

                val bos = ByteArrayOutputStream()
                // Quality 100 keeps the JPEG as close to the decoded pixels as the format allows;
                // the file is overwritten with these bytes.
                rotatedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos)

                val file2write = bos.toByteArray()
                file.writeBytes(file2write)

                viewModel.repository.uploadFile(
                    attachment.presigned_url,
                    file,
                    viewModel.getMimeType(filename)
                ).collect(AttachmentResultCollector(viewModel, attachment, 1))
            }

            // Any non-success, non-error result is treated as still in progress.
            it is ResourceError -> viewModel.resetLoadingState()

            else -> viewModel.loading.value = true
        }
    }

}
