package threads

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.badges.AppHelpers
import app.featureflags.ResourceErrorState
import app.featureflags.SuccessState
import app.messages.chat.ChatListMapFlow
import app.messages.chat.ChatRepository2
import app.messages.model.Chat
import app.messages.model.Chats
import chat.ChatThreadUI

/**
 * The threads list's pages: the user's chat threads from the server page by page (ChatListMapFlow,
 * keyed by the page token the last page named), each mapped for the list (AppHelpers.toThreadUi).
 */
class ThreadsPagingSource(private val repository: ChatRepository2) : PagingSource<String, ChatThreadUI>() {

    override suspend fun load(params: LoadParams<String>): LoadResult<String, ChatThreadUI> {
        val response = ChatListMapFlow(repository, params.key, params.loadSize, null).invoke()
        if (response !is SuccessState) {
            return LoadResult.Error(IllegalStateException((response as? ResourceErrorState)?.message ?: "The threads did not load"))
        }
        val chats = response.data as Chats
        return LoadResult.Page(
            data = chats.chatThreads.map { AppHelpers.toThreadUi(it as Chat) },
            prevKey = null,
            nextKey = chats.nextPageToken.ifEmpty { null }
        )
    }

    override fun getRefreshKey(state: PagingState<String, ChatThreadUI>): String? = null
}
