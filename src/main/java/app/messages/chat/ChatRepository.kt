/*
 * Keeps a local chat store in step with the remote chat API and a per-thread socket subscription
 * map. API results come back wrapped as result types, and each method maps them into UiState for
 * callers. Successful thread and message loads are written locally through the mapper and DAOs
 * before being returned. Socket-side handlers update read markers and close subscriptions; the
 * flow they touch (read events, connection state) is exposed as StateFlows. Background writes run
 * in a repository-owned IO scope, so they are never awaited by the caller.
 */
package app.messages.chat

import app.chat.ChatApi
import app.chat.local.LocalChatStore
import app.chat.ChatDao
import app.chat.insertChatThread
import app.chat.ChatDatabase
import app.chat.RemoteKeysDao
import app.chat.storage.ChatEntity
import app.chat.storage.ParticipantChatThreadEntity
import app.chat.storage.RemoteKeys
import timber.log.Timber
import app.messages.model.ChatThread
import app.messages.model.Participant
import app.network.safeApiCall
import app.network.safeApiStateCall
import app.rooms.info.RoomsInfoRepository
import app.socket.ChatConfig
import app.socket.ChatSubscription
import dispatchers.DispatchersProvider
import app.ui.widgets.ChannelPickerDialog
import app.featureflags.FeatureFlags
import app.featureflags.SuccessState
import app.featureflags.ResourceErrorState
import app.featureflags.ErrorResult
import app.featureflags.ExceptionResult
import app.featureflags.UiState
import app.featureflags.SuccessResult
import com.branelor.thrillshare.messages.provider.domain.model.ChatGroup
import com.branelor.thrillshare.messages.provider.domain.model.Message
import com.branelor.thrillshare.messages.provider.repository.remote.models.BodyDTO
import com.branelor.thrillshare.messages.provider.repository.remote.models.ChatThreadDTO
import com.branelor.thrillshare.messages.provider.repository.remote.models.ChatThreadMessagesDTO
import com.branelor.thrillshare.messages.provider.repository.remote.models.LastMessageReadAtDTO
import com.branelor.thrillshare.messages.provider.repository.remote.models.MercurySubscriptionDisconnectCommand
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import com.google.gson.Gson
import java.util.UUID

/**
 * Coordinates one user's chats. The user id is captured once at construction, so a later change to
 * the rooms user state is not reflected here.
 */
class ChatRepository(
    val api: ChatApi,
    val mapper: ChannelPickerDialog,
    private val localChatStore: LocalChatStore,
    val messagesDao: ChatDatabase,
    private val threadsDao: ChatDao,
    private val remoteKeysDao: RemoteKeysDao,
    val socketPool: ChatConfig,
    private val dispatchersProvider: DispatchersProvider,
    roomsInfoRepository: RoomsInfoRepository,
    val flagManager: FeatureFlags,
) {
    /**
     * Counts handled read-receipt events. Because StateFlow drops a value equal to its current
     * one, emitting a fresh number each time makes collectors see every event.
     */
    private var eventCount = 0

    /** [api] under the name SyncStepContinuation reads it by. */
    @JvmField
    val messagesApi: ChatApi = api
    /**
     * SupervisorJob keeps one failed background write from cancelling the other coroutines
     * launched here.
     */
    private val repositoryScope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    /** The repository scope under the names the socket collectors launch in (MercurySubscriptionCollector, receiveMessageHandler). */
    val coroutineScope get() = repositoryScope
    val scope get() = repositoryScope

    /**
     * Thread id to subscription, holding a per-thread reference count that unsubscribe decrements;
     * a plain HashMap with no locking.
     */
    val subscriptions = hashMapOf<String, ChatSubscription>()

    /**
     * Starts at Initial and is reset to Initial when a thread's last subscriber leaves.
     */
    val connectionState = MutableStateFlow<ChatLoadState>(ChatLoadState.Initial)
    /**
     * Refers to the same MutableStateFlow as connectionState rather than a read-only copy.
     */
    val connectionStateView = connectionState

    /**
     * Random per repository instance; it is the id sent in the disconnect command.
     */
    val clientId = UUID.randomUUID()
    val gson = Gson()

    /**
     * unreadCountView below refers to this same flow instance.
     */
    val unreadCountState = MutableStateFlow(0)
    val unreadCountView = unreadCountState

    private val lastReadState = MutableStateFlow(0)
    val lastReadView = lastReadState
    /**
     * Read from the current user state value at construction, not observed.
     */
    private val roomId = roomsInfoRepository.userStateFlow.value.userId
    // The user id the repository maps threads for (CreateThreadAction's create use case maps the new thread with it)
    val userId: String get() = roomId

    suspend fun createThread(title: String,
                             participants: List<ChatGroup>,
                             chatType: String): UiState {

        return when (val chatResponse = safeApiCall {
            api.createChatThread(title, participants, chatType)
        }) {
            is SuccessResult -> {
                // On success the mapped thread is also persisted locally, with its participants,
                // before being returned.
                val thread = mapper.toChatThread(chatResponse.data as ChatThreadDTO?, roomId).also {
                    saveChatThread(it)
                }
                SuccessState(data = thread)
            }
            is ErrorResult -> ResourceErrorState(errorCode = chatResponse.errorCode)
            is ExceptionResult -> ResourceErrorState(errorCode = chatResponse.errorCode)

        }
    }

    suspend fun deleteRemoteKeysForThread(threadId: String) {
        remoteKeysDao.deleteRemoteKeysByThread(threadId)
    }


    /**
     * Unlike createThread, the mapped thread is returned without being saved locally.
     */
    suspend fun fetchThread(threadId: String,
                            chatType: String,
                            wardIds: List<String>,
                            recipientIds: List<String>,
                            recipientsRequested: Boolean): UiState {

        return when (val chatResponse = safeApiCall {
            api.findChatThread(threadId, chatType, wardIds, recipientIds, recipientsRequested)
        }) {
            is SuccessResult -> {
                SuccessState(data = mapper.toChatThread(chatResponse.data as ChatThreadDTO?, roomId))
            }
            is ErrorResult -> ResourceErrorState(errorCode = chatResponse.errorCode)
            is ExceptionResult -> ResourceErrorState(errorCode = chatResponse.errorCode)
        }
    }

    suspend fun fetchMessages(
        threadId: String,
        sinceMessageId: String?,
        pollingTime: Long,
        recipientsRequested: String
    ): UiState {
        // safeApiStateCall already yields a UiState, so any non-success state falls through to an
        // error without an error code.
        val state = safeApiStateCall {
            api.getChatThreadMessages(threadId, sinceMessageId, pollingTime, recipientsRequested)
        }
        return when(state) {
            is SuccessState -> {
                val messagesList = mapper.toChatThreadMessagesList(state.data as ChatThreadMessagesDTO?)
                // An absent participant list yields an empty list, so nothing is saved or updated
                // for participants.
                val participants = mutableListOf<Participant>().apply {
                    addAll(state.data?.participants?.map { apiObj ->
                        mapper.toParticipant(apiObj, emptyList())
                    } ?: listOf())
                }
                // Messages are saved before participants, and both complete before the read-time
                // launches below start.
                saveMessages(messagesList.messages)
                //save the updated participants, without linking them to the thread
                saveParticipants("", participants)

                // Each participant gets its own fire-and-forget coroutine; with 3 participants, 3
                // updates run after this method may already have returned the messages.
                participants.forEach { p ->
                    repositoryScope.launch {
                        messagesDao.updateLastMessageReadAt(
                            LastMessageReadAtDTO(
                                threadId,
                                p.userId,
                                p.lastMessageReadAt
                            ))
                    }

                }

                SuccessState(data = messagesList)

            }
            else -> ResourceErrorState()
        }
    }


    /**
     * Writes in three steps: upsert the sender, link the sender to the thread, then insert the
     * message.
     */
    suspend fun saveMessage(message: Message) {
        //save sender details
        val participant =
            mapper.toParticipantEntity(message.chatThreadId, message.createdBy, listOf())
        messagesDao.upsertParticipant(participant)
        //save participantChatThread
        val participantChatThread =
            ParticipantChatThreadEntity(message.chatThreadId, message.createdBy.userId)
        messagesDao.insertParticipantChatThread(participantChatThread)
        //save message
        val entity = mapper.toMessageEntity(message)
        messagesDao.insertMessage(entity)
    }

    /**
     * Inserts all messages in one call, then upserts each sender one by one; unlike saveMessage,
     * no participant-thread link rows are written.
     */
    suspend fun saveMessages(messages: List<Message>) {
        val entities = messages.map { mapper.toMessageEntity(it) }
        messagesDao.insertMessages(entities)
        messages.forEach {
            //save sender details
            val participant = mapper.toParticipantEntity(
                it.chatThreadId, it.createdBy, listOf())
            messagesDao.upsertParticipant(participant)
        }
    }


    suspend fun saveParticipants(
        threadId: String,
        allParticipants: List<Participant>
    ) {
        // Each participant is mapped with the full list passed alongside it.
        val participants = allParticipants.map {
            mapper.toParticipantEntity(threadId, it, allParticipants)
        }
        messagesDao.insertParticipants(participants)
        // An empty thread id saves participants without join rows, as fetchMessages does with "".
        if(threadId.isNotEmpty()) {
            val participantChatThreads = allParticipants.map {
                ParticipantChatThreadEntity(threadId, it.userId)
            }
            messagesDao.insertParticipantChatThreads(participantChatThreads)
        }
    }

    /**
     * Writes a RemoteKeys row for the thread with the given message id and type.
     */
    suspend fun clearRemoteKey(threadId: String, messageId: String, type: String) {
        remoteKeysDao.insertRemoteKeys(RemoteKeys(threadId, messageId, type))
    }

    suspend fun getRemoteKeysByThread(threadId: String): RemoteKeys? {
        return remoteKeysDao.getRemoteKeysByThread(threadId)
    }



    /**
     * Builds one ChatEntity from the thread and its last message, reading sender name, content and
     * timestamp from lastMessage.
     */
    suspend fun saveChatThread(thread: ChatThread) {
        val unreadMessagesCount = thread.unreadMessagesCount
        val message = thread.lastMessage
        val lastMessageContent = message.content
        val lastMessageTimestamp = message.createdAt
        // Each group is stored as its own JSON string, using a new Gson instance per element.
        val groups = thread.groups.map { Gson().toJson(it) }
        val flagDetails = thread.flagDetails
        val lastMessageSenderName = message.createdBy.fullName

        val entity = ChatEntity(
            threadId = thread.id,
            termId = thread.termId,
            classId = thread.classId,
            channel = thread.channel,
            chatThreadName = thread.title,
            lastMessageContent = lastMessageContent,
            lastMessageTimestamp = lastMessageTimestamp,
            unreadMessages = thread.unreadMessages,
            unreadMessagesCount = unreadMessagesCount,
            totalParticipants = thread.totalParticipants,
            flaggedMessageCount = thread.flaggedMessageCount,
            attachmentCount = thread.attachmentCount.toInt(),
            isFlagged = thread.isFlagged,
            groups = groups,
            chatType = thread.chatType,
            status = flagDetails?.status,
            resolvedAt = flagDetails?.resolvedAt,
            messageFlagId = flagDetails?.messageFlagId,
            resolutionType = flagDetails?.resolutionType,
            lastMessageSenderName = lastMessageSenderName,
            wards = thread.wards,
            threadType = thread.threadType,
            lastUserReadAt = thread.lastMessageReadAt,
            showTranslateBanner = thread.showTranslateBanner
        )

        // Participants and their links to this thread are written before the thread row itself.
        saveParticipants(thread.id, thread.participants)
        threadsDao.insertChatThread(entity)
    }

    /**
     * The message is stored locally before the request, so it stays in the local store even when
     * the post returns an error.
     */
    suspend fun postMessage(message: Message, translate: Boolean): UiState {
        saveMessage(message)
        val state = safeApiCall {
            api.postMessage(message, translate)
        }
        return when (state) {
            is SuccessResult -> SuccessState(data = null)
            is ErrorResult -> ResourceErrorState(errorCode = state.errorCode)
            is ExceptionResult -> ResourceErrorState(errorCode = state.errorCode)
        }
    }


    fun logSocketError(e: Throwable?) {
        Timber.d("Socket error occurred : ${e?.message}")
    }


    fun handleLastMessageRead(content: String) {
        val chatBody = gson.fromJson(content, BodyDTO::class.java)
        val payloadBodyRead  = chatBody.payload
        // The payload is itself a JSON string, so it is parsed a second time; the assertion throws
        // if that parse yields null.
        val lastMessageReadAt = gson.fromJson(payloadBodyRead, LastMessageReadAtDTO::class.java)!!

        // The database update is launched in the background, so the event below is emitted before
        // the write finishes.
        repositoryScope.launch {
            messagesDao.updateLastMessageReadAt(lastMessageReadAt)
        }
        // Emits the count before incrementing it
        lastReadState.value = eventCount++
    }

    /**
     * Reference-counted: with a count of 2, one call only lowers it to 1 and returns without
     * closing anything. Only the call that brings the count to 0 closes the socket.
     */
    fun unsubscribe(threadId: String) {
        val successfullyClosedSocket = subscriptions[threadId]?.let {
            it.count--
            if (it.count == 0) {
                try {
                    it.socket.let { socket ->
                        if (socket != null) {
                            // 1000 is the WebSocket normal-closure code; the socket reference and
                            // its update stream are then dropped.
                            socket.webSocket?.close(1000, null)
                            socket.webSocket = null
                            socket.updates.cancel()
                        }
                    }
                    it.socket = null
                    true
                } catch (e: Exception){false }
            } else false
        } ?: false
        if (successfullyClosedSocket) {
            val channel = subscriptions[threadId]

            channel?.let {
                // Serializes a disconnect command carrying this repository's clientId.
                val subscriptionCommand =
                    Gson().toJson(MercurySubscriptionDisconnectCommand(id = "${clientId}"))
                // Strips escaped newline sequences from the serialized command
                val formattedCommand = subscriptionCommand.replace("\\\\n", "")
                channel.send(formattedCommand)
            }

            // Removal happens only after a successful close, so a later subscribe for the thread
            // starts a new entry.
            subscriptions.remove(threadId)
            repositoryScope.launch {
                connectionState.emit(ChatLoadState.Initial)
            }

        }
    }



    /**
     * Cold flow: each collection makes one request on the IO dispatcher and emits its raw result,
     * with no UiState mapping or error handling.
     */
    fun observeMessage(messageId: String, recipientsRequested: String) = flow {
        emit(api.getMessage(messageId, recipientsRequested))
    }.flowOn(dispatchersProvider.io)

}
