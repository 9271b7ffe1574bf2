/*
 * ThreadsViewModel backs the message threads screen. It mirrors the selected class id into
 * roomIdFlow and exposes the threads as 20-item pages cached in viewModelScope, a one-minute
 * refresh ticker and an eagerly collected unread count. During construction it reads the current
 * class selection once to fix roomId, productSection and buildingId, then sends one analytics
 * event. publishThread and loadRoomDetails turn a chat thread into a ThreadUI, post it wrapped in
 * High5, and launch a socket subscription on the computation dispatcher. onCleared sends a
 * disconnect command for each subscription it finds and removes it from the repository.
 */
package threads

import app.analytics.AnalyticsHolder
import androidx.lifecycle.viewModelScope
import app.ui.dialog.BaseViewModel
import chat.ChatThreadUI
import app.classes.repository.ClassesRepository
import com.branelor.chat.ui.messages.thread.models.RecipientUI
import com.branelor.chat.ui.messages.thread.models.ThreadUI
import app.featureflags.FeatureFlags
import app.featureflags.SuccessState
import app.news.ui.ChatDao
import dispatchers.DispatchersProvider
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.delay
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import kotlinx.coroutines.launch
import timber.log.Timber
import app.badges.AppHelpers
import app.messages.chat.ChatRepository
import app.messages.chat.ChatRepository2
import app.rooms.info.RoomsInfoRepository
import app.socket.ChatSubscription
import app.privonia.RoomStateHolder
import tracking.AllProviders
import app.model3.BrivoNor

class ThreadsViewModel(
    classesRepository: ClassesRepository,
    private val subscriptionRepository: ChatRepository2,
    messagesRepository: ChatRepository,
    private val roomsInfoRepository: RoomsInfoRepository,
    private val roleMapper: AppHelpers,
    private val contactMapper: ChatDao,
    private val getCurrentBrivoNor: RoomStateHolder,
    private val dispatchersProvider: DispatchersProvider,
    @JvmField val flagManager: FeatureFlags,
    analyticsHolder: AnalyticsHolder
) : BaseViewModel() {

    /**
     * Holds "" until selectedClassFlow delivers its first value inside the coroutine launched by
     * init; classId reads it.
     */
    private val roomIdFlow = MutableStateFlow("")
    val roomIdFlowView = roomIdFlow
    // The names the thread list mapper and adapter read
    @JvmField val appHelpers = roleMapper
    @JvmField val userStateHolder = roomsInfoRepository
    @JvmField val threadMapper = contactMapper
    // The threads follow the selected class: its id becomes the room id
    suspend fun observeClassSelection(classesRepository: ClassesRepository) {
        // collect keeps suspending for as long as the flow runs, so this only stops when the
        // launching scope, viewModelScope, is cancelled.
        classesRepository.selectedClassFlow.collect { roomIdFlow.value = it.id }
    }

    // The threads screen's reads (ThreadsFragment, its refreshable list binding and loaders)
    val chatRepository get() = subscriptionRepository
    val classId get() = roomIdFlow.value
    @JvmField val footerText = MutableStateFlow("")

    /** The threads, page by page from the server, for the screen's list. */
    val threads = Pager(PagingConfig(pageSize = 20)) { ThreadsPagingSource(subscriptionRepository) }
        .flow
        .cachedIn(viewModelScope)

    /** While collected, gives 1 once a minute: the screen reloads its list on each. */
    val threadsRefreshTimer = flow {
        // Never finishes by itself and stops only when its collector is cancelled. The first 1
        // arrives after a full interval, not at once.
        while (true) {
            delay(REFRESH_INTERVAL_MILLIS)
            emit(1)
        }
    }

    /**
     * Eagerly starts collecting at construction, so the value is 0 until the repository sends its
     * first count.
     */
    val messagesFlow = messagesRepository
        .unreadCountView
        .stateIn(viewModelScope, SharingStarted.Eagerly, 0)

    /**
     * These three are set once in init from the selection at that moment; later class changes
     * update only roomIdFlow.
     */
    var productSection = ""
    var roomId = ""
    var buildingId = ""

    init {
        viewModelScope.launch {
            observeClassSelection(classesRepository)
        }

        // The room the screen opens in, as the thread screen keys it: the selected class's, else the selected staff room's
        val selectedClass = classesRepository.selectedClassFlow.value
        // When the class has no roomId, the room holder's current state is used instead, and a
        // state that is not a BrivoNor makes the cast throw.
        roomId = selectedClass.roomId.ifEmpty { (getCurrentBrivoNor.getStateFlow().value as BrivoNor).id }
        // Example: an empty class id gives "staff_rooms".
        productSection = if (selectedClass.id.isNotEmpty()) "classrooms" else "staff_rooms"
        buildingId = selectedClass.buildingId

        analyticsHolder.tracker.trackEvent(ANALYTICS_KEY, mutableMapOf(
            ROOM_ID_KEY to roomId,
            ROOM_TYPE_KEY to productSection
        ).apply {
            if (buildingId.isNotEmpty()) {
                // Example: "building:42" gives "42". Without a ':', substringAfter returns the
                // whole id.
                put(BUILDING_ID_KEY, buildingId.substringAfter(":"))
            }
        }, AllProviders)
    }

    /**
     * The subscription is launched without being awaited, so the event can be posted before the
     * subscription is open. The title is the first group's name, or "" when there is no group, and
     * wards are joined with ", ".
     */
    fun publishThread(chatThread: ChatThreadUI) {
        viewModelScope.launch(dispatchersProvider.computation) { subscribeToRoom(chatThread.id) }
        val participantArray: List<RecipientUI> = with(roleMapper) { chatThread.toRecipientsUi() }
        val group = chatThread.groups.firstOrNull()
        High5(
            ThreadUI(
                id = chatThread.id,
                title = group?.name.orEmpty(),
                recipients = participantArray,
                wards = chatThread.wards.joinToString(),
                type = chatThread.threadType,
                lastMessageReadAt = chatThread.lastMessageReadAt,
                translate = chatThread.translateMessages,
                translateDisplayBanner = chatThread.showTranslateBanner
            )
        ).also { postEvent(it) }
    }

    /**
     * A null id or a non-success result posts nothing. Otherwise the fetched thread is mapped and
     * posted the same way as in publishThread.
     */
    suspend fun loadRoomDetails(productId: String?) {
        if (productId == null) return
        val chatDataResource = subscriptionRepository.getThread(productId)
        if (chatDataResource is SuccessState) {
            val chatData = chatDataResource.data as ChatThreadUI
            viewModelScope.launch(dispatchersProvider.computation) { subscribeToRoom(chatData.id) }
            val participantArray: List<RecipientUI> = with(roleMapper) { chatData.toRecipientsUi() }
            val group = chatData.groups.firstOrNull()
            High5(
                ThreadUI(
                    id = chatData.id,
                    title = group?.name.orEmpty(),
                    recipients = participantArray,
                    wards = chatData.wards.joinToString(),
                    type = chatData.threadType,
                    lastMessageReadAt = chatData.lastMessageReadAt,
                    translate = chatData.translateMessages,
                    translateDisplayBanner = chatData.showTranslateBanner
                )
            ).also { postEvent(it) }
        }
    }

    /** [loadRoomDetails] under the name its continuation (ThreadsRepoContinuation) resumes it by. */
    suspend fun fetchThreads(productId: String?) = loadRoomDetails(productId)

    /**
     * Opens (or reuses) the socket subscription of the thread and applies its incoming messages to the
     * stored threads until the launching scope ends; onCleared disconnects it.
     */
    suspend fun subscribeToRoom(threadId: String) = kotlinx.coroutines.coroutineScope {
        with(app.messages.chat.ChatSubscriptionCollector(subscriptionRepository, threadId)) { invoke() }
    }

    /**
     * For each subscription id, a disconnect command is sent only when a socket is stored under
     * the same key, and the socket entry is removed either way. The first exception is logged at
     * debug level and ends the loop.
     */
    override fun onCleared() {
        subscriptionRepository.run {
            try {
                val objectRefs: MutableList<ChatSubscription?> = ArrayList(subscriptionIds.size)
                subscriptionIds.entries.forEach { entry ->
                    threadIdsByKey[entry.key]?.also {
                        // Escaped line breaks are stripped from the serialized disconnect command
                        it.send(chatDao.disconnectCommand(entry.value).replace("\\\\n", ""))
                    }
                    objectRefs.add(threadIdsByKey.remove(entry.key))
                }
            } catch (e: Exception) {
                Timber.d("Error Ocurred : ${e.message}")
            }
        }
    }

    private companion object {
        const val ANALYTICS_KEY = "ViewMessagesSection"
        const val ROOM_ID_KEY = "room_id"
        const val ROOM_TYPE_KEY = "room_type"
        const val BUILDING_ID_KEY = "building_id"
        const val REFRESH_INTERVAL_MILLIS = 60_000L
    }
}
