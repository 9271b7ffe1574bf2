package app.messages.chat

import app.binding.fetchResult
import app.featureflags.ResourceErrorState
import app.featureflags.SuccessResult
import app.featureflags.SuccessState
import app.featureflags.UiState
import util.orZero
import com.branelor.thrillshare.messages.provider.repository.remote.models.ChatListDTO

/**
 * One page of the user's chat threads from a page token (null: the first page), of the given size
 * and search query, as the threads paging reads it: the body mapped to Chats through the cache for
 * the signed-in user, as chatListMapFlow maps the per-user list.
 */
class ChatListMapFlow(
    private val repository: ChatRepository2,
    private val pageToken: String?,
    private val size: Int,
    private val query: String?
) {
    suspend operator fun invoke(): UiState {
        val result = fetchResult { repository.api.getChatThreads(pageToken, size, query) }
        val chats = repository.cache.mapChats(result.data as ChatListDTO?, repository.roomName)
        return if (result is SuccessResult) {
            SuccessState(chats)
        } else {
            ResourceErrorState(chats, result.message, result.errorCode.orZero())
        }
    }
}
