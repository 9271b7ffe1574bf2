/*
 * Loads announcement details for the given content and hands each result on, cancelling any
 * unfinished handling when a newer result arrives.
 */
package announcement.detail

import kotlinx.coroutines.flow.collectLatest

suspend fun AnnouncementDetailViewModel.loadAnnouncementFlowCoroutine(content: String) {
    announcementDetailRepository.loadAnnouncementDetails(content).collectLatest { result ->
        handleAnnouncementDetailsCoroutine(content, result)
    }
}
