package app.domain.usecase

import app.document.Directory
import app.document.Document
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

// The documents list's two loads (DocumentsViewModel's getDirectory and searchDirectory use cases):
// the directory API call, its entries mapped to Documents by the use case's DocumentMapper.

/**
 * Loads the directory [directoryId]: DirectorySuccess with its folders (as folders) and files, or EmptyResult
 * when the call fails or returns nothing. The directories API takes no room, so [roomId] is not sent.
 * Both come from untyped state flows (the list's search query and room), hence Any?.
 */
@Suppress("UNUSED_PARAMETER")
fun StoredRepositoryUseCase.directoryLoad(directoryId: Any?, roomId: Any?): Flow<DirectoryEvent> = flow {
    val body = runCatching { repository.api.getDirectory(directoryId.toString()) }.getOrNull()
        ?.takeIf { it.isSuccessful }?.body()
    if (body == null) {
        emit(EmptyResult.INSTANCE)
        return@flow
    }
    val directory = Directory(
        body.createdAt ?: "",
        body.directories.orEmpty().map { store.toDocument(it, true) },
        body.filename ?: "",
        body.files.orEmpty().map { store.toDocument(it, false) },
        body.id ?: 0L,
        body.path.orEmpty(),
        body.updatedAt ?: "",
    )
    emit(DirectorySuccess(directory))
}

/**
 * Searches [query] inside the directory [directoryId]: DirectoryLoaded with the matching entries
 * (folders and files apart), or ErrorState when the call fails.
 */
fun StoredRepositoryQuery.search(directoryId: String, query: String): Flow<RoomEvent> = flow {
    val body = runCatching { repository.api.searchDirectory(directoryId, query) }.getOrNull()
        ?.takeIf { it.isSuccessful }?.body()
    if (body == null) {
        emit(ErrorState.INSTANCE)
        return@flow
    }
    val found: List<Document> = body.inodes.orEmpty().map { store.toInodeItem(it, false) }
    val (folders, files) = found.partition { it.isFolder }
    emit(DirectoryLoaded(Directory("", folders, "", files, 0L, emptyList<Any>(), "")))
}
