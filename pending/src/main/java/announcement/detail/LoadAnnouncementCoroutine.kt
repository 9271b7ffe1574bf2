/*
 * Fetches the announcement for a stream item's id on the IO dispatcher and hands each result to
 * onAnnouncementLoaded, cancelling any unfinished handling when a newer result arrives.
 */
package announcement.detail

import app.classroom.stream.StreamItemUi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn

suspend fun AnnouncementDetailViewModel.loadAnnouncementCoroutine(item: StreamItemUi) {
    val id: String = item.itemId
    announcementRepository.getAnnouncement(id)
        .flowOn(Dispatchers.IO)
        .collectLatest { result -> onAnnouncementLoaded(result) }
}
