// Endpoint paths are not in the tree; they are named from the methods.
package app.chat

import com.branelor.thrillshare.messages.provider.domain.model.ChatGroup
import com.branelor.thrillshare.messages.provider.domain.model.Message
import com.branelor.thrillshare.messages.provider.repository.remote.models.ChatThreadDTO
import com.branelor.thrillshare.messages.provider.repository.remote.models.ChatThreadMessagesDTO
import com.branelor.thrillshare.messages.provider.repository.remote.models.CreateChatThreadDTO
import com.branelor.thrillshare.messages.provider.repository.remote.models.CreateChatThreadRequestBodyDTO
import com.branelor.thrillshare.messages.provider.repository.remote.models.FindChatThreadRequestBodyDTO
import com.branelor.thrillshare.messages.provider.repository.remote.models.FlagMessageApiDTO
import com.branelor.thrillshare.messages.provider.repository.remote.models.MarkMessageAsReadRequestDTO
import com.branelor.thrillshare.messages.provider.repository.remote.models.MessageDTO
import com.branelor.thrillshare.messages.provider.repository.remote.models.ParticipantDTO
import com.branelor.thrillshare.messages.provider.repository.remote.models.ParticipantsDTO
import com.branelor.thrillshare.messages.provider.repository.remote.models.TranslateBannerDismissed
import com.branelor.thrillshare.messages.provider.repository.remote.models.TranslateMessageRequestDTO
import com.branelor.thrillshare.messages.provider.repository.remote.models.TranslateMessageResponseDTO
import com.branelor.thrillshare.messages.provider.repository.remote.models.UpdateParticipantDTO
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The thread and message calls of the messages Retrofit (base URL DnsSettings.chatUrl), used by
 * ChatRepository and its use cases.
 */
interface ChatApi {

    /**
     * The groups go in the body; title and chat type are sent as query parameters.
     */
    @POST("v1/threads")
    suspend fun createChatThread(
        @Query("title") title: String,
        @Body participants: List<ChatGroup>,
        @Query("chat_type") chatType: String
    ): Response<ChatThreadDTO>

    @POST("v1/threads")
    suspend fun createChatThread(@Body body: CreateChatThreadRequestBodyDTO): Response<ChatThreadDTO>

    /**
     * Posts a message into the thread named by chatThreadId.
     */
    @POST("v1/threads/{thread_id}/messages")
    suspend fun createChatThread(
        @Path("thread_id") chatThreadId: String,
        @Body createChatThreadDTO: CreateChatThreadDTO
    ): Response<Unit>

    @GET("v1/threads/find")
    suspend fun findChatThread(
        @Query("thread_id") threadId: String,
        @Query("chat_type") chatType: String,
        @Query("ward_ids") wardIds: List<String>,
        @Query("recipient_ids") recipientIds: List<String>,
        @Query("recipients_requested") recipientsRequested: Boolean
    ): Response<ChatThreadDTO>

    @POST("v1/threads/find")
    suspend fun findChatThread(@Body body: FindChatThreadRequestBodyDTO): Response<ChatThreadDTO>

    /**
     * Takes a message's flag back by the flag's id (the unreport sheet, MessageSheetActionClickListener, through
     * fetchThreadFunction; the first commit calls it fetchThread). The path is a guess.
     */
    @DELETE("v1/flags/{flag_id}")
    suspend fun fetchThread(@Path("flag_id") flagId: String): Response<Unit>

    @GET("v1/threads/{thread_id}/messages")
    suspend fun getChatThreadMessages(
        @Path("thread_id") threadId: String,
        @Query("since_message_id") sinceMessageId: String?,
        @Query("polling_time") pollingTime: Long,
        @Query("recipients_requested") recipientsRequested: String
    ): Response<ChatThreadMessagesDTO>

    /** A thread's messages from a message on, filtered (Retrofit takes the path before the queries). */
    @GET("v1/threads/{thread_id}/messages")
    suspend fun getFilteredThreadMessages(
        @Path("thread_id") threadId: String,
        @Query("message_id") messageId: String,
        @Query("filter") filter: String
    ): Response<ChatThreadMessagesDTO>

    @GET("v1/threads/{thread_id}/messages")
    suspend fun getMessages(
        @Path("thread_id") threadId: String,
        @Query("last_read_at") lastReadAt: String,
        @Query("filter") filter: String,
        @Query("update_last_message_read_at") updateLastMessageReadAt: String,
        @Query("last_read_by_id") lastReadById: Long,
        @Query("cursor") cursor: String
    ): Response<ChatThreadMessagesDTO>

    @PATCH("v1/threads/{thread_id}/participants/{user_id}")
    suspend fun updateParticipant(
        @Path("thread_id") threadId: String,
        @Path("user_id") userId: String,
        @Body body: UpdateParticipantDTO
    ): Response<ParticipantDTO>

    @PATCH("v1/threads/{thread_id}/participants/{user_id}")
    suspend fun updateParticipant(
        @Path("thread_id") threadId: String,
        @Path("user_id") userId: String,
        @Body body: TranslateBannerDismissed
    ): Response<ParticipantDTO>

    /** The students and teachers the user can message (SyncStepContinuation's participants step). */
    @GET("v1/participants")
    suspend fun getParticipants(): Response<ParticipantsDTO>

    @POST("v1/messages")
    suspend fun postMessage(@Body message: Message, @Query("translate") translate: Boolean): Response<Unit>

    @GET("v1/messages/{message_id}")
    suspend fun getMessage(
        @Path("message_id") messageId: String,
        @Query("recipients_requested") recipientsRequested: String
    ): Response<MessageDTO>

    /**
     * Changes a sent message to the edited one in the body (ThreadViewModel's editMessage). Written: this build
     * names no edit call; the path is a guess after the other message calls.
     */
    @PATCH("v1/messages/{message_id}")
    suspend fun updateMessage(@Path("message_id") messageId: String, @Body message: Message): Response<Unit>

    /** Deletes a message (ThreadViewModel's deleteMessage). Written as updateMessage; the path is a guess. */
    @DELETE("v1/messages/{message_id}")
    suspend fun deleteMessage(@Path("message_id") messageId: String): Response<Unit>

    @POST("v1/messages/{message_id}/flags")
    suspend fun flagMessage(@Path("message_id") messageId: String, @Body body: FlagMessageApiDTO): Response<Unit>

    @POST("v1/messages/{message_id}/translate")
    suspend fun translateMessage(
        @Path("message_id") messageId: String,
        @Body body: TranslateMessageRequestDTO
    ): Response<TranslateMessageResponseDTO>

    @POST("v1/messages/mark_as_read")
    suspend fun markMessageAsRead(@Body body: MarkMessageAsReadRequestDTO): Response<Unit>
}
