package usecases

import app.stream.StreamRepository
import app.stream2.StreamIdsRequestUseCase
import app.stream2.StreamState

/**
 * Marks stream posts of one class as seen (POST /v1/streams/mark_as_seen): IdleState on success,
 * ErrorMessage otherwise. The stream list calls it as markSeen, the detail screen as markAsSeen.
 */
class MarkAnnouncementAsSeen(private val repository: StreamRepository) {

    suspend fun markSeen(classId: String, ids: List<String>): StreamState =
        StreamIdsRequestUseCase(repository).markStreamsSeen(classId, ids)

    suspend fun markAsSeen(classId: String, ids: List<String>): StreamState = markSeen(classId, ids)
}
