package repository

import app.binding.safeApiCall
import app.featureflags.LoadingState
import app.featureflags.UiState
import app.uploads.UploadRepository
import com.branelor.attachments.provider.repository.models.CreateAttachmentRequestDTO
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

/**
 * Attachment uploads in two steps: [createAttachment] registers the attachment and returns its
 * presigned url (a SuccessState holding a CreateAttachmentResponse), [uploadFile] sends the file
 * there. Each flow emits a LoadingState first, then the state of the call.
 */
class AttachmentRepository(val api: UploadRepository) {

    fun createAttachment(attachableType: String, body: CreateAttachmentRequestDTO): Flow<UiState> = flow {
        emit(LoadingState(null))
        emit(safeApiCall { api.createAttachment(attachableType, body) })
    }

    fun uploadFile(url: String?, file: File, mimeType: String?): Flow<UiState> = flow {
        emit(LoadingState(null))
        emit(safeApiCall { api.uploadFile(url, file.asRequestBody(mimeType?.toMediaTypeOrNull())) })
    }
}
