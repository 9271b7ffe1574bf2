package app.participants

import com.branelor.thrillshare.messages.provider.repository.remote.models.ParticipantDTO
import com.branelor.thrillshare.messages.provider.repository.remote.models.UpdateParticipantDTO
import app.chat.ChatDatabase
import app.messages.chat.ChatRepository

class ParticipantUpdater(val repository: ChatRepository, val messagesDao: ChatDatabase) {

    /**
     * Turns the translation of the thread's messages on or off for the user (the participant row's
     * translateMessages), as the thread info screen's switch does.
     */
    suspend fun setTranslationsEnabled(chatId: String, userId: String, enabled: Boolean): Any =
        updateParticipant(chatId, userId, enabled)

    /**
     * Returns ErrorMessageFailure when the HTTP call is unsuccessful, otherwise
     * ParticipantDataSuccess; the local store is touched only after a successful response.
     */
    suspend fun updateParticipant(chatId: String, userId: String, shouldUpdate: Boolean): Any {
        val request = UpdateParticipantDTO(shouldUpdate)
        val response = repository.api.updateParticipant(chatId, userId, request)

        if (!response.raw().isSuccessful) {
            return ErrorMessageFailure()
        }

        // Mirror the remote change in the local store
        messagesDao.updateParticipant(shouldUpdate, chatId, userId)

        // An empty body still counts as success and yields a default ParticipantDTO.
        val participantDTO = response.body() ?: ParticipantDTO()
        return ParticipantDataSuccess(participantDTO)
    }
}
