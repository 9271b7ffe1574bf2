package attachments.ui

import com.branelor.attachments.provider.domain.Attachment
import com.branelor.attachments.provider.repository.models.CreateAttachmentResponse
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import kotlinx.coroutines.flow.FlowCollector

internal class AttachmentUploadCollector(
    private val viewModel: AttachmentListViewModel,
    private val fileSizeBytes: Long,
    private val inputStream: InputStream?,
    private val directoryPath: String,
    private val fileName: String,
) : FlowCollector<UiState<Any?>> {
    override suspend fun emit(value: UiState<Any?>) {
        handleResponse(value)
    }

    private suspend fun handleResponse(response: UiState<Any?>) {
        if (response is SuccessState) {
            val createAttachmentResponse = response.data as CreateAttachmentResponse
            val attachment: Attachment = viewModel.mapper.toEntity(createAttachmentResponse, fileSizeBytes)
            val fileToUpload = File("$directoryPath/$fileName")
            // Rejects names such as "../x" or "a/b" that would resolve outside the target
            // directory; the stream is closed here because the copy below never runs.
            if (!isInsideDirectory(fileToUpload)) {
                inputStream?.close()
                viewModel.resetLoadingState()
                return
            }
            // The stream is consumed and closed whether or not the copy succeeds; a null stream
            // leaves fileToUpload untouched.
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
        // Any state that is neither success nor error counts as still in progress.
        if (response !is ResourceErrorState && response !is SuccessState) {
            viewModel.loading.postValue(true)
        }
    }

    private fun isInsideDirectory(file: File): Boolean {
        val directory = File("$directoryPath/").canonicalFile
        // Compares canonical paths so symlinks and ".." segments are resolved; the file must sit
        // directly in the directory, not in a subfolder.
        return file.canonicalFile.parentFile == directory
    }
}
