package attachments.ui

import androidx.databinding.AttachmentRecordCollector
import com.branelor.attachments.provider.repository.models.CreateAttachmentRequestDTO

/**
 * Creates an attachment record for a filename without sending any file content.
 */
class UploadAttachmentRequest(
    val viewModel: AttachmentListViewModel,
    val filename: String
) {
    /**
     * The mime type is derived from the filename alone.
     */
    suspend operator fun invoke() = viewModel.repository.createAttachment(
        viewModel.errorMessage.value?:"",
        CreateAttachmentRequestDTO(
            filename,
            viewModel.getMimeType(filename)
        )
    ).collect(AttachmentRecordCollector(viewModel))
}
