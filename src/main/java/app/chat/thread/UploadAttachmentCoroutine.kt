/*
 * Starts an attachment upload for a chosen file. The view model resolves a MIME type from the file
 * name, createAttachment on the settings repository is called under chat_threads, and an
 * AttachmentUploader collects the returned flow along with the size, stream, caller's MIME type
 * and file name.
 */
package app.chat.thread

import attachments.upload.AttachmentUploader
import com.branelor.attachments.provider.repository.models.CreateAttachmentRequestDTO
import java.io.InputStream

private suspend fun uploadAttachment(
    viewModel: ThreadViewModel,
    fileName: String,
    size: Long,
    stream: InputStream,
    mimeType: String
) {
    // The request DTO carries this resolved type, while the uploader is given the caller's
    // mimeType.
    val resolvedMime = viewModel.resolveMimeType(fileName)
    val dto = CreateAttachmentRequestDTO(fileName, resolvedMime)
    val uploadsFlow = viewModel.settingsRepository.createAttachment("chat_threads", dto)
    uploadsFlow.collect(AttachmentUploader(
        viewModel,
        size,
        stream,
        mimeType,
        fileName
    ))
}

/**
 * The upload coroutine that UploadAttachment launches on the view model scope (the Java caller
 * builds it with a null continuation, which is not used).
 */
class UploadAttachmentCoroutine(
    private val viewModel: ThreadViewModel,
    private val fileName: String,
    private val size: Long,
    private val stream: InputStream,
    private val mimeType: String,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * Runs the whole upload; the scope argument is not used.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) =
        uploadAttachment(viewModel, fileName, size, stream, mimeType)
}
