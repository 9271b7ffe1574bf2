package app.documents.flow

import android.app.DownloadManager
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import app.mappers.ModelMappers
import app.model3.BrivoNor
import app.ui.dialog.NavigationCommand
import com.branelor.core.ui.ViewState
import com.branelor.documents.R
import com.branelor.documents.ui.models.DocumentOptions
import documents.DocumentFolder
import documents.DocumentItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import timber.log.Timber

// The Kotlin collectors of the documents screen call DocumentsViewModel's statics on the instance
// and its setLoadingState with named arguments; these hand on to the Java members.

/** [list] with [folder] appended unless a folder with its folderId is already in it. */
@Suppress("UNCHECKED_CAST")
fun DocumentsViewModel.addFolderIfMissing(list: List<DocumentFolder>, folder: DocumentFolder): List<DocumentFolder> =
    DocumentsViewModel.addFolderIfMissing(this, list, folder) as List<DocumentFolder>

/** Reloads the current folder listing. */
fun DocumentsViewModel.refreshFolders() = DocumentsViewModel.refreshFolders(this)

/**
 * Publishes the loading view state: [loadingState] is isLoading, [isRefreshing] the error flag
 * that comes with [errorMsg]; the defaults are those of setLoadingStateDefault.
 */
suspend fun DocumentsViewModel.setLoadingState(
    loadingState: Boolean = true,
    isRefreshing: Boolean = false,
    errorMsg: Int = R.string.wait_progress_text,
) {
    publishLoadingState(loadingState, isRefreshing, errorMsg)
}

/**
 * The body of DocumentsViewModel.setLoadingState (the loading view state on the view state flow).
 * Kotlin would call that Java member as a suspend function returning Object, which its void
 * return does not match at run time, so the collectors emit here.
 */
private suspend fun DocumentsViewModel.publishLoadingState(isLoading: Boolean, hasError: Boolean, messageRes: Int) {
    viewStateFlow.emit(NavigationCommand(ViewState(isLoading, messageRes, hasError), false))
}

/** The mapper the collectors turn directories into folder items with (ModelMappers' companion). */
val DocumentsViewModel.mapper: ModelMappers.Companion
    get() = ModelMappers

/** The selected staff room, as the room holder's flow holds it. */
@Suppress("UNCHECKED_CAST")
val DocumentsViewModel.currentBrivoNor: StateFlow<BrivoNor>
    get() = currentBrivoNorUseCase.stateFlow as StateFlow<BrivoNor>

/** The name the list's observer navigates with: the view model's one-shot navigation event. */
fun DocumentsViewModel.dispatch(page: NavDirections) = navigate(page)

/** Opens the folder with this id (the list's pending folder): loads it like a breadcrumb step. */
fun DocumentsViewModel.openFolder(folderId: Long) {
    viewModelScope.launch { DirectoryRefresher(this@openFolder, folderId).invoke(this) }
}

/** Runs the search for [query] in the current folder. */
suspend fun DocumentsViewModel.searchDebounced(query: String) = coroutineScope {
    DocumentSearchRefresher(this@searchDebounced, query).invoke(this)
}

/**
 * Deletes the document through the files API and publishes the outcome as the view state the list
 * observer reads (document_deletion_success / document_deletion_error); after a deletion the
 * folder listing is reloaded.
 */
fun DocumentsViewModel.deleteDocument(document: DocumentOptions) {
    viewModelScope.launch {
        publishLoadingState(true, false, R.string.wait_progress_text)
        val deleted = runCatching { deleteFileUseCase.repository.api.deleteInode(document.id.toString()).isSuccessful }
            .getOrDefault(false)
        if (deleted) {
            publishLoadingState(false, false, R.string.document_deletion_success)
            refreshFolders()
        } else {
            publishLoadingState(false, true, R.string.document_deletion_error)
        }
    }
}

/** The rows of the folder [folder] holds, kept up to date for as long as [scope] lives. */
fun folderItems(folder: StateFlow<DocumentFolder>, scope: CoroutineScope): StateFlow<List<DocumentItem>> =
    folder.map { it.toItems() }.stateIn(scope, SharingStarted.Eagerly, folder.value.toItems())

/** The room chosen in the shared room picker: loads that room's documents. */
fun DocumentsViewModel.onRoomSelected(roomId: Long) = selectRoom(roomId)

/**
 * The outcome of a download the list queued, from the download manager's status of it (as the
 * viewer's DownloadStatusContinuation takes it): a successful download publishes
 * document_download_success, a failed one the download error; any other status is only logged.
 */
suspend fun DocumentsViewModel.processStatePreviewOnline(status: Int) {
    when (status) {
        DownloadManager.STATUS_SUCCESSFUL -> publishLoadingState(false, false, R.string.document_download_success)
        DownloadManager.STATUS_FAILED -> publishLoadingState(false, true, R.string.document_download_error)
        else -> Timber.i("Current Download Status: $status")
    }
}
