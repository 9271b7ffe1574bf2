package attachments.ui

import java.io.InputStream
import kotlinx.coroutines.CoroutineScope

/**
 * The upload the sheet's view model launches for a picked document (AttachmentListViewModel
 * .handleAttachment): the attachment record is created and the file's stream copied into the
 * directory and uploaded (uploadAttachment). The Java caller passes a trailing continuation,
 * which is not used.
 */
class UploadStreamAction(
    private val viewModel: AttachmentListViewModel,
    private val fileName: String,
    private val fileSizeBytes: Long,
    private val inputStream: InputStream?,
    private val directoryPath: String,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        uploadAttachment(viewModel, fileName, fileSizeBytes, inputStream, directoryPath)
}
