/*
 * Sends a mark-as-seen request for a list of ids under one stream and turns the reply into a
 * StreamState.
 */
package app.stream2

import app.stream.StreamRepository
import com.branelor.thrillshare.stream.provider.repository.remote.models.StreamIdsRequestBody

class StreamIdsRequestUseCase(
    private val streamRepository: StreamRepository
) {
    suspend fun markStreamsSeen(streamId: String, ids: List<String>): StreamState {
        return try {
            val requestBody = StreamIdsRequestBody(ids, streamId)
            val response = streamRepository.api.markStreamsAsSeen(requestBody)
            // Only a 2xx raw HTTP status yields IdleState. Otherwise the raw status message
            // becomes an ErrorMessage, and a thrown exception's message (empty if null) does the
            // same.
            if (response.raw().isSuccessful) {
                IdleState.INSTANCE
            } else {
                ErrorMessage(response.raw().message)
            }
        } catch (e: Exception) {
            ErrorMessage(e.message ?: "")
        }
    }
}
