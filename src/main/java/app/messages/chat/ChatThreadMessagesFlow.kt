/*
 * Turns the attachment-filtered thread request into a stream of UI states. It emits a loading
 * state first, then either the mapped thread on success or the error message and code on a
 * resource error. Any other result type ends the flow after the loading state.
 */
package app.messages.chat

import app.common.util.TextBindingAdapters
import util.orZero
import app.featureflags.LoadingState
import app.featureflags.ResourceErrorState
import app.featureflags.SuccessState
import app.featureflags.UiState
import com.branelor.thrillshare.messages.provider.repository.remote.models.ChatThreadMessagesDTO
import kotlinx.coroutines.flow.flow

fun chatThreadMessagesFlow(repository: ChatRepository, messageId: String, threadId: String) = flow<UiState> {
    emit(LoadingState(null))
    val result = TextBindingAdapters.safeApiCall { loadAttachmentMessages(repository, messageId, threadId) }
    if (result is SuccessState) {
        val dto = result.data as ChatThreadMessagesDTO?
        val thread = repository.mapper.mapChatThread(dto)
        val participants = dto?.participants ?: emptyList()
        // Participants are stored under the message id before the thread is emitted. A null DTO
        // stores an empty participant list.
        repository.saveParticipants(messageId, participants.map { repository.mapper.mapParticipant(it, emptyList()) })
        emit(SuccessState(thread))
    } else if (result is ResourceErrorState) {
        // A missing error code becomes 0 before being re-emitted.
        emit(ResourceErrorState(null, result.message, result.errorCode.orZero()))
    }
}
