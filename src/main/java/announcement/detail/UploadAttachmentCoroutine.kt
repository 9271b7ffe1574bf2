/*
 * Handles one announcement-detail response. A success carrying data is shown on the main
 * dispatcher and only then marked as seen. A success with null data, or any other state, does
 * nothing. An error posts a generic one-shot error event.
 */
package announcement.detail

import errors.UiError
import event.SingleEvent
import kotlinx.coroutines.withContext
import repository.ResponseState

suspend fun AnnouncementDetailViewModel.handleAnnouncementDetailsCoroutine(
    content: String,
    result: ResponseState
) {
    if (result is ResponseState.Success) {
        val detail = result.data ?: return
        withContext(dispatcherProvider.main) {
            showAnnouncementDetail(detail)
        }
        seenRepository.markAsSeen(detail.referenceId, listOf(content))
    } else if (result is ResponseState.Error) {
        errorEvent.value = SingleEvent(
            UiError(0, type = 23, messageRes = R.string.all_error_generic),
            false
        )
    }
}
