package app.domain.usecase

import android.net.Uri
import app.document.Document
import app.document.DocumentOwner
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The document details screen's load (DocumentsDetailViewModel.getFileInfo(documentId), through
 * RepositoryUseCase.invoke): the files
 * API's info of [documentId] as DocumentSuccess, or NotFoundState when the call fails or returns
 * nothing. Mapped like DocumentMapper.toDocument, except that this use case holds no AuthRepository,
 * so the urls carry no session token (the details screen does not open them).
 */
fun RepositoryUseCase.fileInfo(documentId: String): Flow<DocumentEvent> = flow {
    val dto = runCatching { repository.api.getFileInfo(documentId) }.getOrNull()
        ?.takeIf { it.isSuccessful }?.body()
    if (dto == null) {
        emit(NotFoundState.INSTANCE)
        return@flow
    }
    val downloadUrl = dto.downloadUrl ?: ""
    val owner = dto.owner
    val document = Document(
        dto.id ?: 0L,
        dto.filename ?: "Unknown",
        dto.createdAt ?: "",
        dto.updatedAt ?: "",
        downloadUrl,
        Uri.parse(downloadUrl).buildUpon().clearQuery().build().toString(),
        dto.mimeType?.takeIf { it.isNotEmpty() } ?: dto.mimeGroup ?: "",
        DocumentOwner(owner?.arn ?: "", owner?.avatar ?: "", owner?.email ?: "", owner?.name ?: ""),
        dto.groupNames.orEmpty().joinToString(", "),
        dto.size ?: "",
        dto.childenCount ?: 0,
        false,
    )
    emit(DocumentSuccess(document))
}
