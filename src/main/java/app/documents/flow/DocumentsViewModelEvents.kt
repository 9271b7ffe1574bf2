package app.documents.flow

import documents.DocumentFolder
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

// The coroutine blocks DocumentsViewModel launches (Java passes a trailing null continuation).

/**
 * The first listing, launched from the constructor: loads the current folder when it is one (the
 * placeholder, -1, is no folder: the room's folder comes with selectRoom), then marks the screen
 * initialized.
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
class ThreadSelectionEvent(
    private val viewModel: DocumentsViewModel,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val folderId = viewModel.currentFolderFlow.value.folderId
        if (support.Checks.isValidId(folderId)) DirectoryRefresher(viewModel, folderId).invoke(scope)
        viewModel.hasLoaded = true
        (viewModel.initialized as kotlinx.coroutines.flow.MutableStateFlow<Any?>).value = true
    }
}

/** refreshFolders: sets the refreshing state and reloads the folder shown. */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
class ShowHistoryEvent(
    private val viewModel: DocumentsViewModel,
    private val refreshing: Boolean,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.refreshingFlow.emit(refreshing)
        DirectoryRefresher(viewModel, viewModel.currentFolderFlow.value.folderId).invoke(scope)
    }
}

/**
 * selectRoom with a valid id: a subfolder of the folder shown (a folder row's) extends the breadcrumb
 * trail; any other id (a room's root folder) starts a new trail, once for each room chosen.
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
class SelectRoomEvent(
    private val viewModel: DocumentsViewModel,
    private val roomId: Long,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val subfolder = viewModel.currentFolderFlow.value.folders.any { (it as? DocumentFolder)?.folderId == roomId }
        if (!subfolder) {
            val selectedRoom = viewModel.selectedRoomFlow as kotlinx.coroutines.flow.MutableStateFlow<Any?>
            if (selectedRoom.value == roomId) return
            selectedRoom.value = roomId
            viewModel.breadcrumbs.emit(emptyList())
        }
        DirectoryRefresher(viewModel, roomId).invoke(scope)
    }
}

/** openFolder (a breadcrumb, or the way back up): the trail is cut back to [folder], which is loaded. */
@Suppress("UNUSED_PARAMETER")
class OpenFolderEvent(
    private val viewModel: DocumentsViewModel,
    private val folder: DocumentFolder,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val trail = viewModel.breadcrumbs.value
        val index = trail.indexOfFirst { it.folderId == folder.folderId }
        if (index >= 0) viewModel.breadcrumbs.emit(trail.subList(0, index + 1).toList())
        DirectoryRefresher(viewModel, folder.folderId).invoke(scope)
    }
}
