/*
 * Loads a user's chat thread through fetchUnreadChatIdsFunction and returns one UiState, mapping
 * its data through cache.mapChat with roomName.
 */
package app.messages.chat

import app.binding.fetchResult
import app.featureflags.ErrorResult
import app.featureflags.ResourceErrorState
import app.featureflags.SuccessState
import app.featureflags.UiState
import app.messages.model.Chat
import util.orZero
import com.branelor.thrillshare.messages.provider.repository.remote.models.ChatThreadDTO

internal suspend fun ChatRepository2.chatThreadMapFunction(userId: String): UiState {
    when (val result = fetchResult { fetchUnreadChatIdsFunction(userId) }) {
        is ErrorResult -> {
            // Error data is mapped as well, so the error state can hold a chat.
            val chat = cache.mapChat(result.data as ChatThreadDTO?, roomName)
            val error = result as ErrorResult
            val code = error.errorCode
            val errorCode = code.orZero()
            val message = error.message
            return ResourceErrorState(chat, message, errorCode)
        }

        else -> {
            // Every result other than ErrorResult counts as success here, so any other result type
            // yields SuccessState.
            val chat = cache.mapChat(result.data as ChatThreadDTO?, roomName)
            return SuccessState(chat)
        }
    }
}
