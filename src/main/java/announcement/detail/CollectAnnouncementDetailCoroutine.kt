/*
 * Collects seen-by info for an announcement id, fetched on the IO dispatcher, and passes each
 * emission to onSeenByInfoReceived until the collection is cancelled.
 */
package announcement.detail

import kotlinx.coroutines.flow.flowOn

suspend fun SeenByViewModel.collectAnnouncementDetailCoroutine(announcementId: String) {
    seenByRepository.retrieveSeenByInfo(announcementId)
        .flowOn(dispatcherProvider.io)
        .collect { seenByInfo -> onSeenByInfoReceived(seenByInfo) }
}
