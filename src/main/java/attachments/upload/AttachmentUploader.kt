/*
 * Acts as the collector for the states of an attachment-creation request. On a success state it
 * builds an Attachment from the response and copies the input stream to a local file. It then
 * uploads that file to the presigned URL through the view model's uploads repository and hands
 * each upload state to UpdateUploadState. Error and loading states cause no action.
 */
package attachments.upload

import app.chat.thread.ThreadViewModel
import app.featureflags.LoadingState
import app.featureflags.ResourceErrorState
import app.featureflags.SuccessState
import app.featureflags.UiState
import com.branelor.attachments.provider.domain.Attachment
import com.branelor.attachments.provider.repository.models.CreateAttachmentResponse
import java.io.File
import java.io.InputStream
import kotlinx.coroutines.flow.FlowCollector

internal class AttachmentUploader(
    private val uploadRepository: ThreadViewModel,
    private val schoolId: Long,
    private val stream: InputStream?,
    private val fileName: String,
    private val fileExtension: String,
) : FlowCollector<UiState> {
    override suspend fun emit(value: UiState) {

        when {
            value is SuccessState -> {
                // When the response or any of its fields is null, the text fields become empty
                // strings and isFlagged becomes false. published_study_guide_id always takes
                // schoolId.
                val createAttachmentResponse = value.data as CreateAttachmentResponse?
                val file = Attachment(
                    id = createAttachmentResponse?.id ?: "",
                    presigned_url = createAttachmentResponse?.presigned_url ?: "",
                    public_url = createAttachmentResponse?.public_url ?: "",
                    file_name = createAttachmentResponse?.file_name ?: "",
                    mime_type = createAttachmentResponse?.mime_type ?: "",
                    published_study_guide_id = schoolId,
                    isFlagged = createAttachmentResponse?.isFlagged == true
                )

                // Write the picked content to disk before uploading it.
                stream?.use { input ->
                    File("$fileName/$fileExtension").outputStream().use { output ->
                        input.copyTo(output)
                    }
                }

                // The stream is written first because the upload reads the same path. The MIME
                // type is resolved from the extension alone.
                uploadRepository.uploadsRepository.uploadFile(
                    file.presigned_url,
                    File("$fileName/$fileExtension"),
                    uploadRepository.resolveMimeType(fileExtension)
                ).collect(
                    UpdateUploadState(
                        uploadRepository,
                        file
                    )
                )
            }

            // An error state is ignored, so no file is written and nothing is uploaded.
            value is ResourceErrorState -> Unit

            value is LoadingState -> {
            }
        }
    }

    /**
     * emit under the name the first commit's resume point (app.chat.thread.SuspendFlowContinuation) re-enters
     * it by; the null it passes on resuming carries no state.
     */
    suspend fun uploadFile(value: UiState?) {
        // A null value emits nothing.
        if (value != null) emit(value)
    }
}
