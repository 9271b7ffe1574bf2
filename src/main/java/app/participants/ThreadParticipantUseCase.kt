/*
 * Updates a participant's translate-banner flag on the server and, on success, then updates the
 * local banner flag for that thread.
 */
package app.participants

import app.chat.ChatDao
import app.chat.updateTranslateBanner
import app.messages.chat.ChatRepository
import com.branelor.thrillshare.messages.provider.repository.remote.models.ParticipantDTO
import com.branelor.thrillshare.messages.provider.repository.remote.models.TranslateBannerDismissed

class ThreadParticipantUseCase(
    private val repository: ChatRepository,
    private val threadsDao: ChatDao
) {
    suspend fun markTranslateBannerDismissed(
        threadId: String,
        userId: String,
        isDismissed: Boolean
    ): ParticipantStatus {
        val response = repository.api.updateParticipant(
            threadId,
            userId,
            TranslateBannerDismissed(isDismissed)
        )
        // A failed response returns an error status and leaves local data untouched.
        if (!response.isSuccessful) {
            return ErrorTextFailure()
        }
        threadsDao.updateTranslateBanner(threadId, false)
        // A successful response with no body still succeeds, carrying an empty ParticipantDTO.
        return ParticipantSuccess(response.body() ?: ParticipantDTO())
    }
}
