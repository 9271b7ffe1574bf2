/*
 * Paging RemoteMediator that loads chat threads 20 at a time through ChatListMapFlow on the IO
 * dispatcher. On success it saves the threads and the next page token to the repository. Only
 * REFRESH and APPEND fetch pages, and APPEND continues from the token held in tokenStateAlias.
 * IOException and AppException become MediatorResult.Error.
 */
package app.coroutines

import app.error.AppException
import app.messages.model.ChatThread
import app.messages.chat.ChatListMapFlow
import app.messages.chat.ChatRepository2
import app.featureflags.SuccessState
import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.IOException

@OptIn(ExperimentalPagingApi::class)
class DetailRemoteMediator(
    private val repository: ChatRepository2
) : RemoteMediator<Int, ChatThread>() {

    override suspend fun load(
        loadType: LoadType,
        state: PagingState<Int, ChatThread>
    ): MediatorResult {
        return try {
            // REFRESH starts from the first page; APPEND continues from the stored token.
            val continuation: String? = when (loadType) {
                LoadType.REFRESH ->
                    null
                // REFRESH always loads the first page, so prepending is never needed;
                // report end of pagination.
                LoadType.PREPEND -> {
                    return MediatorResult.Success(endOfPaginationReached = true)
                }
                LoadType.APPEND -> {
                    // A null or empty token means no further page is known, so paging ends without
                    // a network call.
                    val token = repository.tokenStateAlias.value
                    if (!token.isNullOrEmpty()) {
                        token
                    } else {
                        return MediatorResult.Success(endOfPaginationReached = true)
                    }

                }
            }

            val response = withContext(Dispatchers.IO) {
                ChatListMapFlow(
                    repository = repository, pageToken = continuation, size = 20, query = null
                ).invoke()
            }

            // Chats and the token are stored only for a SuccessState; for any other state nothing
            // is persisted.
            if (response is SuccessState) {
                val chatList = response.data
                repository.saveChats(chatList.chatThreads)
                repository.updateToken(chatList.nextPageToken)
            }

            // Paging ends once the response carries an empty nextPageToken, so no later APPEND
            // fetch follows.
            MediatorResult.Success(endOfPaginationReached = response.data.nextPageToken.isEmpty())
        } catch (e: IOException) {
            return MediatorResult.Error(e)
        } catch (e: AppException) {
            return MediatorResult.Error(e)
        }
    }

}
