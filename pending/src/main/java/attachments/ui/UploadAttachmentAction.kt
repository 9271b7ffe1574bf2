package attachments.ui

import com.branelor.attachments.provider.repository.models.CreateAttachmentRequestDTO
import java.io.InputStream

/**
 * Starts an upload by creating the attachment record first; the image itself is sent by the
 * collector once creation succeeds.
 */
class UploadAttachmentAction(
    val viewModel: AttachmentListViewModel,
    val filename: String,
    val mime_type: String,
    val zero: Long,
    val inputStream: InputStream,
    val attachmentDirectoryPath: String,
    val rotation: Int
) {
    suspend operator fun invoke() {
        // A null error message is passed on as an empty string.
        viewModel.repository.createAttachment(
            viewModel.errorMessage.value?:"",
            CreateAttachmentRequestDTO(filename, viewModel.getMimeType(filename), mime_type)
        ).collect(
            AttachmentUploadCollector(
                viewModel,
                zero,
                inputStream,
                filename,
                attachmentDirectoryPath,
                rotation
            )
        )
    }
}
