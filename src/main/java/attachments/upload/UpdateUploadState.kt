package attachments.upload

import app.chat.thread.ThreadViewModel
import app.featureflags.ResourceErrorState
import app.featureflags.SuccessState
import app.featureflags.UiState
import app.ui.attachments.AttachmentUi
import com.branelor.attachments.provider.domain.Attachment
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

/**
 * Collects the upload of a file picked for a message thread (AttachmentUploader): once the file
 * is stored, it joins the message's attachments and the message is sent (the same as the merged
 * app.flow.collectors.SwitchingCollector's case 4). A failed upload adds nothing.
 */
internal class UpdateUploadState(
    private val viewModel: ThreadViewModel,
    private val file: Attachment,
) : FlowCollector<UiState> {
    override suspend fun emit(value: UiState) {
        if (value is SuccessState) {
            viewModel.addFile(
                AttachmentUi(file.id, file.fileName, file.public_url, file.mime_type, "", "", file.isFlagged, file.thumbnail)
            )
            viewModel.onSendMessage("")
        }
        if (value is ResourceErrorState) {
            Timber.e("uploadFile: ${value.message} ${value.errorCode}")
        }
    }
}
