/*
 * Registers a new attachment with the repository under the section name held in the view model's
 * errorMessage (or an empty string), typed by the file name's MIME type. It then collects the
 * returned flow with a collector that holds the stream, size, directory and name.
 */
package attachments.ui

import com.branelor.attachments.provider.repository.models.CreateAttachmentRequestDTO
import java.io.InputStream

internal suspend fun uploadAttachment(
    viewModel: AttachmentListViewModel,
    fileName: String,
    fileSizeBytes: Long,
    inputStream: InputStream?,
    directoryPath: String,
) {
    viewModel.repository.createAttachment(
        viewModel.errorMessage.value ?: "",
        CreateAttachmentRequestDTO(
            fileName,
            viewModel.getMimeType(fileName),
        ),
    ).collect(AttachmentUploadCollector(viewModel, fileSizeBytes, inputStream, directoryPath, fileName))
}
