/*
 * Fetches one page of a user's chats and converts the outcome into one UiState, mapping the
 * response data through cache.mapChats with roomName.
 */
package app.messages.chat

import app.binding.fetchResult
import app.featureflags.ResourceErrorState
import app.featureflags.SuccessResult
import app.featureflags.SuccessState
import app.featureflags.UiState
import app.messages.model.Chats
import util.orZero
import com.branelor.thrillshare.messages.provider.repository.remote.models.ChatListDTO

internal suspend fun ChatRepository2.chatListMapFlow(userId: String, page: Int): UiState {
    val state: UiState
    val result = fetchResult { fetchChatListFunction(userId, page) }
    if (result is SuccessResult) {
        val chats = cache.mapChats(result.data as ChatListDTO?, roomName)
        state = SuccessState(chats)
    } else {
        // A failed result's data is still mapped, so the error state can carry chats alongside the
        // message and the error code.
        val chats = cache.mapChats(result.data as ChatListDTO?, roomName)
        val message = result.message
        val code = result.errorCode
        val errorCode = code.orZero()
        state = ResourceErrorState(chats, message, errorCode)
    }
    return state
}
