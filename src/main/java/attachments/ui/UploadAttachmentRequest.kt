package attachments.ui

import androidx.databinding.AttachmentRecordCollector
import com.branelor.attachments.provider.repository.models.CreateAttachmentRequestDTO

/**
 * Creates an attachment record for a filename without sending any file content.
 */
class UploadAttachmentRequest(
    val viewModel: AttachmentListViewModel,
    val filename: String
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The Java view model launches this with a trailing continuation, which is not used. */
    constructor(
        viewModel: AttachmentListViewModel,
        filename: String,
        @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    ) : this(viewModel, filename)

    /** Launched as a coroutine block: creates the record. */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        invoke()
    }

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
