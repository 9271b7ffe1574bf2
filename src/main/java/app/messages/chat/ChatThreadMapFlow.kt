/*
 * Loads a user's chat thread through fetchChatIdsFunction and returns one UiState, mapping the
 * response through cache.mapChat with roomName.
 */
package app.messages.chat

import app.binding.fetchResult
import app.featureflags.ResourceErrorState
import app.featureflags.SuccessResult
import app.featureflags.SuccessState
import app.featureflags.UiState
import app.messages.model.Chat
import util.orZero
import com.branelor.thrillshare.messages.provider.repository.remote.models.ChatThreadDTO

internal suspend fun ChatRepository2.chatThreadMapFlow(userId: String): UiState {
    val state: UiState
    val result = fetchResult { fetchChatIdsFunction(userId) }
    if (result is SuccessResult) {
        val chat = cache.mapChat(result.data as ChatThreadDTO?, roomName)
        state = SuccessState(chat)
    } else {
        // Even on failure the result's data is mapped, so ResourceErrorState carries a chat next
        // to the message and error code.
        val chat = cache.mapChat(result.data as ChatThreadDTO?, roomName)
        val message = result.message
        val code = result.errorCode
        val errorCode = code.orZero()
        state = ResourceErrorState(chat, message, errorCode)
    }
    return state
}
