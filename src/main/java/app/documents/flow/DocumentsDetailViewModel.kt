/*
 * Keeps the detail screen's view state and document detail as state flows, each exposed as
 * LiveData, and fills them through loadDocument. A loading state is emitted first, then each
 * emission of the file-info use case is handed to FetchDocumentInfoCoroutine, which updates both
 * flows.
 */
package app.documents.flow

import androidx.lifecycle.asLiveData
import androidx.lifecycle.distinctUntilChanged
import app.ui.dialog.BaseViewModel
import com.branelor.core.ui.ViewState
import documents.DocumentDetail
import documents.Owner
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import app.mappers.ModelMappers
import app.domain.usecase.RepositoryUseCase

/**
 * Holds the state of the document details screen.
 */
class DocumentsDetailViewModel(val getFileInfo: RepositoryUseCase, val documentRepository: ModelMappers) : BaseViewModel() {
    val viewState: MutableStateFlow<ViewState> = MutableStateFlow<ViewState>(ViewState())
    /**
     * distinctUntilChanged keeps observers from receiving an equal state twice in a row.
     */
    val viewStateLiveData = viewState.asLiveData().distinctUntilChanged()
    /**
     * Placeholder detail with empty strings, zero id and counts, held until the first successful
     * load replaces it.
     */
    val documentInfo: MutableStateFlow<DocumentDetail> = MutableStateFlow<DocumentDetail>(
        DocumentDetail(
            id = 0,
            name = "",
            createdAt = "",
            updatedAt = "",
            downloadUrl = "",
            previewUrl = "",
            mimeType = "",
            size = "",
            owner = Owner("", "", "", ""),
            groups = "",
            childrenCount = 0,
            isFolder = false
        )
    )
    val documentInfoLiveData = documentInfo.asLiveData()

    suspend fun loadDocument(documentId: String) {
        viewState.emit(ViewState(isLoading = true))
        getFileInfo(documentId).collectLatest(FetchDocumentInfoCoroutine(this, documentId)::fetch)
    }
}
