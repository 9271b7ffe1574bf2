/*
 * Handles each result emitted for one document id on the detail screen. A DocumentSuccess clears
 * the view state and publishes a DocumentDetail copied field by field from the result, with size
 * passed through formatTimeSafely and a new Owner built from the owner's fields. A NotFoundState
 * publishes a not-found error state and logs the id. Any other result is ignored, leaving both
 * flows unchanged.
 */
package app.documents.flow

import com.branelor.core.ui.ViewState
import com.branelor.documents.R
import documents.DocumentDetail
import documents.Owner
import extensions.formatTimeSafely
import timber.log.Timber
import app.domain.usecase.DocumentSuccess
import app.domain.usecase.NotFoundState

/**
 * Fetches document info and publishes the result.
 */
class FetchDocumentInfoCoroutine(val viewModel: DocumentsDetailViewModel, val documentId: String) {
    suspend fun fetch(state: Any?) {
        when (state) {
            is DocumentSuccess -> {
                // The state is reset before the detail is emitted, so observers see loading end
                // before the new document arrives.
                viewModel.viewState.emit(ViewState())
                state.document.run {
                    viewModel.documentInfo.emit(
                        DocumentDetail(
                            id = id,
                            name = name,
                            createdAt = createdAt,
                            updatedAt = updatedAt,
                            downloadUrl = downloadUrl,
                            previewUrl = previewUrl,
                            mimeType = mimeType,
                            size = size.formatTimeSafely(),
                            owner = owner.run { Owner(arn, avatar, email, name) },
                            groups = groups,
                            childrenCount = childrenCount,
                            isFolder = isFolder
                        )
                    )
                }
            }
            is NotFoundState -> {
                viewModel.viewState.emit(
                    ViewState(
                        label = R.string.not_found,
                        isError = true
                    )
                )
                Timber.d("Couldnt get Document :$documentId info")
            }
            else -> Unit
        }
    }
}
