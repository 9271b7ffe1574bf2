/*
 * Creates an attachment record for a picked image and feeds each resulting state to an
 * AttachmentUploadCollector, which writes and uploads the image. The eight-argument constructor
 * drops its continuation and delegates, and the scoped invoke forwards to the plain one.
 */
package attachments.ui

import com.branelor.attachments.provider.repository.models.CreateAttachmentRequestDTO
import java.io.InputStream

class UploadAttachmentAction(
    val viewModel: AttachmentListViewModel,
    val filename: String,
    val mime_type: String,
    val zero: Long,
    val inputStream: InputStream,
    val attachmentDirectoryPath: String,
    val rotation: Int
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The Java view model launches this with a trailing continuation, which is not used. */
    constructor(
        viewModel: AttachmentListViewModel,
        filename: String,
        mime_type: String,
        zero: Long,
        inputStream: InputStream,
        attachmentDirectoryPath: String,
        rotation: Int,
        @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    ) : this(viewModel, filename, mime_type, zero, inputStream, attachmentDirectoryPath, rotation)

    /** Launched as a coroutine block: runs the upload. */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = invoke()

    /**
     * The request carries the file name, a MIME type derived from that name, and the given
     * mime_type value. zero becomes the collector's batch index, and the six-argument collector
     * constructor selects the image path with the given rotation.
     */
    suspend operator fun invoke() {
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
