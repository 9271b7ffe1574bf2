package app.coroutines

import app.error.AppException
import app.messages.model.ChatThread
import app.messages.chat.ChatRepository
import app.messages.model.ChatThreadMessagesList
import app.featureflags.SuccessState
import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import java.io.IOException

/**
 * Pages a thread's messages from the backend and records the continuation tokens for that thread
 * in the repository.
 */
@OptIn(ExperimentalPagingApi::class)
class AssignmentRemoteMediator(
    private val chatRepository: ChatRepository,
    private val parentId: String,
    private val operationId: Long,
    private val profileId: String
) : RemoteMediator<Int, ChatThread>() {

    /***
     * Loads a page of messages for the thread and stores its remote keys.
     * On REFRESH the first page is fetched; otherwise the stored key for
     * the requested direction is used.
     * @param state  contains information about the pages that have been loaded so far
     * @param loadType  can be either REFRESH , APPEND , PREPEND
     */
    override suspend fun load(
        loadType: LoadType, state: PagingState<Int, ChatThread>
    ): MediatorResult {
        return try {
            var continuation: String? = null

            /***
             * get Continuation from db by Thread Id
             */
            if (loadType != LoadType.REFRESH) {
                // The stored keys for this thread choose the token for the direction being loaded.
                val db = chatRepository.getRemoteKeysByThread(parentId)
                continuation = if (loadType == LoadType.PREPEND) {
                    db?.previousKey
                } else {
                    db?.nextKey

                }
                // With no stored token there is nothing more in that direction, so this ends
                // pagination instead of refetching the first page.
                if (continuation.isNullOrEmpty()) {
                    return MediatorResult.Success(true)
                }
            }
            /***
             * call backend api
             */
            val response =
                chatRepository.fetchMessages(parentId, continuation, operationId, profileId)

            // Keys change only on success; a failed response leaves the stored tokens as they
            // were.
            if (response is SuccessState) {
                val body: ChatThreadMessagesList? = response.data as ChatThreadMessagesList?
                // A refresh removes the old keys first, so tokens from an earlier pass cannot mix
                // with the new first page.
                if (loadType == LoadType.REFRESH) {
                    chatRepository.deleteRemoteKeysForThread(parentId)
                }
                chatRepository.clearRemoteKey(
                    parentId, body?.nextPageToken ?: "", body?.previousPageToken ?: ""
                )
            }

            if (response !is SuccessState) {
                return MediatorResult.Error(IOException("Failed to load thread messages"))
            }
            /**
             * pagination ends when the token for the loaded direction is null or empty
             */
            MediatorResult.Success(
                endOfPaginationReached = if (loadType == LoadType.PREPEND) {
                    (response.data as ChatThreadMessagesList?)?.previousPageToken.isNullOrEmpty()
                } else {
                    (response.data as ChatThreadMessagesList?)?.nextPageToken.isNullOrEmpty()
                }
            )
        } catch (e: IOException) {
            // Network and app failures are returned as errors so paging can retry; any other
            // exception propagates.
            MediatorResult.Error(e)
        } catch (e: AppException) {
            MediatorResult.Error(e)
        }
    }
}
