// Endpoint paths are not in the tree; they are named from the methods.
package app.messages.api

import com.branelor.thrillshare.messages.provider.repository.remote.models.ChatListDTO
import com.branelor.thrillshare.messages.provider.repository.remote.models.ChatThreadDTO
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The chat list calls of the messages Retrofit (base URL DnsSettings.chatUrl), used by
 * ChatRepository2.
 */
interface ChatApi2 {

    /**
     * One chat thread by its id (its callers, the thread list's and the thread info's loads, pass a
     * thread id).
     */
    @GET("v1/threads/{thread_id}")
    suspend fun getChat(@Path("thread_id") threadId: String): Response<ChatThreadDTO>

    /**
     * The page number is sent as the page query parameter.
     */
    @GET("v1/users/{user_id}/chats")
    suspend fun getChats(@Path("user_id") userId: String, @Query("page") page: Int): Response<ChatListDTO>

    /**
     * The user's chat threads, one page from the page token (none: the first page), as the threads
     * list pages them (ChatListMapFlow).
     */
    @GET("v1/threads")
    suspend fun getChatThreads(
        @Query("page_token") pageToken: String?,
        @Query("page_size") size: Int,
        @Query("query") query: String?
    ): Response<ChatListDTO>
}
