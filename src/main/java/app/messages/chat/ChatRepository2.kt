package app.messages.chat

import app.chat.ChatDao
import app.chat.storage.ParticipantChatThreadCrossRef
import app.classes.repository.ClassesRepository
import timber.log.Timber
import app.messages.api.ChatApi2
import app.messages.model.Chat
import app.rooms.info.RoomsInfoRepository
import app.socket.ChatConfig
import app.socket.ChatSubscription
import app.privonia.RoomStateHolder
import dispatchers.DispatchersProvider
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class ChatRepository2(
    val api: ChatApi2,
    val database: ChatDao,
    val cache: app.news.ui.ChatDao,
    val mercuryConfig: ChatConfig,
    val dispatchersProvider: DispatchersProvider,
    roomsInfoRepository: RoomsInfoRepository,
    classesRepository: ClassesRepository,
    getCurrentBrivoNor: RoomStateHolder
) {

    /**
     * Uses the selected class id when it is non-empty, otherwise the current staff room id.
     */
    val selectedRoomToken =
        MutableStateFlow(classesRepository.selectedClassFlow.value.id.takeIf { it.length > 0 }
            ?: (getCurrentBrivoNor.getStateFlow().value as app.model3.BrivoNor).id)
    val roomName = roomsInfoRepository.userStateFlow.value.userId

    val tokenState: MutableStateFlow<String?> = MutableStateFlow(null)
    val tokenStateAlias = tokenState

    // Clears the token when the same one is set again or when it is empty
    fun updateToken(token: String) {
        // Setting the current token again acts as a toggle and clears it to null.
        if (token != tokenStateAlias.value && token.isNotEmpty()) {
            tokenState.value = token
        } else {
            tokenState.value = null
        }
    }

    /**
     * Maps a thread id to its open subscription; a plain HashMap, so it is not synchronized.
     */
    val threadIdsByKey = hashMapOf<String, ChatSubscription>()
    /**
     * Maps a thread id to the socket subscription id generated for it.
     */
    val subscriptionIds = hashMapOf<String, String>()

    val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    val gson = Gson()

    fun logError(throwable: Throwable?) {
        Timber.e("Error Ocurred : " + throwable?.message)
    }

    /**
     * A thread not found locally is ignored; otherwise the unread count goes up by one and the
     * last message is replaced.
     */
    suspend fun updateChatThread(chatThreadId: String, updatedChat: String) {
        return database.findChatByThreadId(chatThreadId)?.run {
            copy(unreadMessages = unreadMessagesCount + 1, lastMessageSent = updatedChat, hasUnread = true)
        }?.let {
            database.updateChat(it)
        } ?: Unit
    }

    /**
     * Chats and participants are upserted before the cross references that link them are inserted.
     */
    suspend fun saveChats(chats: List<Chat>) {
        database.upsertChats(
            chats.map { cache.toChatEntity(it) },
            chats.flatMap { cache.toParticipantEntities(it.id, it.participants) }
        )
        chats.forEach { c ->
            database.insertCrossRefs(c.participants.map { p -> ParticipantChatThreadCrossRef(c.id, p.userId) })
        }
    }

    /**
     * The threads screen's load of a class's threads: the first page of the user's threads (the list
     * call names no class, so they come for every class) is fetched and stored (saveChats), with the
     * next page's token (updateToken).
     */
    fun fetchThreads(classId: String) {
        scope.launch {
            val response = ChatListMapFlow(repository = this@ChatRepository2, pageToken = null, size = 20, query = null).invoke()
            if (response is app.featureflags.SuccessState) {
                val chatList = response.data as app.messages.model.Chats
                @Suppress("UNCHECKED_CAST")
                saveChats(chatList.chatThreads as List<Chat>)
                updateToken(chatList.nextPageToken)
            }
        }
    }

    // The threads screen builds its socket unsubscribe commands through this name
    val chatDao get() = this

    /** The command that ends the socket subscription with the given id (the JSON ChatRepository.unsubscribe sends). */
    fun disconnectCommand(subscriptionId: String): String =
        gson.toJson(com.branelor.thrillshare.messages.provider.repository.remote.models.MercurySubscriptionDisconnectCommand(id = subscriptionId))

    companion object {
        /**
         * Channel 2 is subscribed to but left out here, so its messages never update threads.
         */
        val allowedChannels = listOf(1, 3, 4, 6, 8)
    }
}
