package app.chat.thread

import app.analytics.AnalyticsHolder
import android.webkit.MimeTypeMap
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.ui.attachments.AttachmentUi
import app.classes.repository.ClassesRepository
import com.branelor.chat.ui.messages.thread.models.RecipientUI
import com.branelor.chat.ui.messages.thread.models.ThreadUI
import com.branelor.thrillshare.messages.provider.domain.model.Message
import com.google.android.gms.internal.measurement.R1
import app.binding.ViewBindings
import app.binding.IncludedLayouts
import dispatchers.DispatchersProvider
import extensions.isPositive
import util.orFalse
import util.orZero
import app.ui.widgets.ChannelPickerDialog
import app.download.AttachmentType
import app.featureflags.FeatureFlags
import chat.recipients.FlagMessageForm
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import app.messages.chat.ChatRepository
import app.participants.ThreadSyncHelper
import app.participants.ParticipantUpdater
import messaging.SendFailure
import messaging.SendSuccess
import app.participants.MessagesViewModelFactory
import app.participants.ThreadParticipantUseCase
import app.badges.AppHelpers
import app.rooms.info.RoomsInfoRepository
import app.rooms.info.RoomsUser
import sending.MessageOptions
import app.privonia.RoomStateHolder
import app.privonia.RoomPairProvider
import app.privonia.RoomPairSource
import tracking.AllDestinations
import repository.AttachmentRepository
import app.ui.dialog.BaseViewModel
import app.messages.model.MessageType
import com.branelor.chat.ui.messages.thread.models.MessageUI
import java.io.File
import app.messages.chat.deleteStoredMessage
import app.participants.sendMessageRetry
import app.usecase.SendMessageUseCase

class ThreadViewModel(
    val dispatchers: DispatchersProvider,
    roomsInfoRepository: RoomsInfoRepository,
    val messagesRepository: ChatRepository,
    val loadMessages: ParticipantUpdater,
    val updateMessage: ThreadParticipantUseCase,
    val classRepository: ClassesRepository,
    val uploadsRepository: AttachmentRepository,
    val mapper: MessageThreadMapper,
    val fileHelper: ChannelPickerDialog,
    val resourceProvider: AppHelpers,
    val getBrivoNorAttendees: RoomPairProvider,
    val getBrivoNorGroups: RoomPairSource,
    val getCurrentBrivoNor: RoomStateHolder,
    val measurement: R1,
    threadActions: MessagesViewModelFactory,
    val sendMessage: IncludedLayouts,
    val deleteMessageUseCase: ThreadSyncHelper,
    @JvmField val flagManager: FeatureFlags,
    val chatAnalytics: AnalyticsHolder,
) : BaseViewModel() {

    val threadActions: MessagesViewModelFactory = threadActions

    // A non-positive flag value means there is no participant limit
    @JvmField
    val maxParticipants = MutableStateFlow(
        flagManager.prefs.getInt("chat_max_participants", 0).takeIf { it.isPositive() } ?: Int.MAX_VALUE
    )
    val mutableScreenState = MutableStateFlow<Any>(LoadingThread.INSTANCE)
    @JvmField
    val screenState = mutableScreenState
    val mutableEffects = MutableSharedFlow<Any>()
    val effects = mutableEffects.asSharedFlow()
    val roomsUser: RoomsUser = roomsInfoRepository.userStateFlow.value
    val mutableLoading = MutableLiveData(false)
    val loading = mutableLoading
    val isNewThread = MutableStateFlow(false)
    val mutableSelectedThread = MutableLiveData(ThreadUI())
    val uiState = mutableScreenState.asLiveData().map { toUiState(it) }
    val mutableMessages = MutableLiveData<List<Message>>()
    val messages = mutableMessages
    val mutableErrorMessage = MutableLiveData<String>()
    val errorMessage = mutableErrorMessage
    val searchQuery = MutableStateFlow("")
    val availableRecipients = MutableStateFlow<List<RecipientUI>>(emptyList())
    @JvmField
    val mutableCanSend = MutableLiveData(false)
    val canSend = mutableCanSend
    val mutableProgress = MutableLiveData<Boolean>()
    val progress = mutableProgress
    val inviteResult = MutableLiveData<Boolean>()
    val mutableNavigation = MutableLiveData<Any>()
    val navigation = mutableNavigation
    val mutableCurrentRoom = MutableStateFlow<RoomKey?>(null)
    val currentRoom = mutableCurrentRoom
    // The room key of the selected class and room, as the room observer and thread creation name it
    @JvmField val mutableSelectedRecipient = mutableCurrentRoom
    val selectedRecipient get() = mutableCurrentRoom
    val mutableMessageOptions = MutableLiveData<Message>()
    val messageOptions = mutableMessageOptions
    val mutableMessageInfo = MutableLiveData<Message>()
    val messageInfo = mutableMessageInfo
    val reportMessageForm = FlagMessageForm().apply {
        reasonType = ""
        id = ""
    }
    val mutableOpenAttachment = MutableLiveData<Any>()
    val openAttachment = mutableOpenAttachment
    val mutableSelectedRecipients = MutableStateFlow<List<RecipientUI>>(emptyList())
    @JvmField
    val selectedRecipients = mutableSelectedRecipients
    val recipientGroups = MutableStateFlow<List<Any>>(emptyList())
    val filteredRecipients = combine(availableRecipients, selectedRecipients, searchQuery) { all, selected, query ->
        filterRecipients(all, selected, query)
    }
    val mutableMediaAttachments = MutableLiveData<List<AttachmentUi>>()
    val mediaAttachments = mutableMediaAttachments
    val mutableFileAttachments = MutableLiveData<List<AttachmentUi>>()
    val fileAttachments = mutableFileAttachments
    @JvmField
    var composeMode: ViewBindings = RegularUI()
    val mutableShowParticipants = MutableLiveData(false)
    val showParticipants = mutableShowParticipants
    val mutableIsSending = MutableLiveData(false)
    val isSending = mutableIsSending
    var roomType: String = ""
    val mutableThreadsDisabled = MutableLiveData(false)
    val threadsDisabled = mutableThreadsDisabled
    val mutableRecipientsResult = MediatorLiveData<Any>()
    val recipientsResult = mutableRecipientsResult
    val mutableShowTranslateBanner = MutableLiveData(false)
    val showTranslateBanner = mutableShowTranslateBanner
    // Set while a flag request runs, so repeated taps don't start a second one
    val mutableFlagInProgress = MutableLiveData(false)
    val flagInProgress = mutableFlagInProgress
    // The names the message sheet, the sender box and the thread extensions read
    val chatRepository: ChatRepository get() = messagesRepository
    val attachments get() = mutableMediaAttachments
    val mutableFiles get() = mutableFileAttachments
    @JvmField val selectedThread = mutableSelectedThread
    val eventChannel get() = mutableEffects
    // The thread screen calls the media list its uploads and the file list its files
    val mutableUploads get() = mutableMediaAttachments
    val uploads get() = mutableMediaAttachments
    val files get() = mutableFileAttachments
    val screenStateFlow get() = screenState
    // The names the thread fragment, its callbacks and the message view holders read
    val featureFlags get() = flagManager
    val currentUser get() = roomsUser
    fun getRoomInfo() = roomsUser
    @JvmField val searchText = searchQuery
    // The recipients the thread screen's select-all picks from (MessagesThreadClickListener)
    @JvmField val selectedFilters = availableRecipients
    // The same flag the repository checks before translating incoming messages
    fun isTranslationEnabled() = flagManager.isEnabled("rooms-messages-translations")
    fun selectRecipient(recipient: RecipientUI) {
        mutableSelectedRecipients.value = mutableSelectedRecipients.value + recipient
    }
    fun deselectRecipient(recipient: RecipientUI) {
        mutableSelectedRecipients.value = mutableSelectedRecipients.value - recipient
    }
    // The chips of the thread fragment show the selected recipients
    val selectedRecipientsView get() = mutableSelectedRecipients
    // Raised by the send click below the minimum of recipients; the fragment then asks to confirm
    @JvmField val mutableMuted = MutableLiveData<Boolean>()
    val muted get() = mutableMuted
    // Whether the recipient search field shows; the send click hides it
    @JvmField val mutableTyping = MutableLiveData<Boolean>()
    val typing get() = mutableTyping
    // Opening a thread from the arguments selects it, which also reports it viewed
    fun onThreadViewed(thread: ThreadUI) = selectThread(thread)
    // The file picked or recorded for the next message; the send clears it back to null
    val mutableRefresh = MutableLiveData<File?>()
    val refresh get() = mutableRefresh
    // Navigation to a message thread (or the plain commands) raised by the message sheets
    @JvmField val mutableDialog = DialogLiveData()
    // What the thread screen and the unreport sheet observe: their handler resets mutableDialog to Secondary on every
    // event, so a repeat of the same value is not passed on (as the same LiveData the reset re-ran the handler without end)
    @JvmField val dialog = mutableDialog.distinctUntilChanged()
    // The report sheet's result (ClearMessageCoroutine) sends its navigation events here, as the sheet observes them
    @JvmField val mutableSnackbar = mutableDialog
    // The emitters' effects reach the screen's effect handler through the dialog live data (DialogLiveData.emit)
    init {
        mutableDialog.effects = mutableEffects
    }
    // The thread binding's navigation click and compose mode chips (ChatThreadBindingImpl)
    @JvmField val backClicks = ThreadBackClicks(this)
    @JvmField val composeActions = ThreadComposeActions(mutableScreenState)
    // The thread rows' audio seek bars: whether the user is dragging one (AudioSeekBarListener sets it; the
    // players' progress updaters leave the bar alone meanwhile)
    @JvmField val mutablePinned = MutableLiveData(false)
    @JvmField val audioProgress = mutablePinned
    // Whether the thread's content (its message list) shows: the screen observes it as the content's visibility
    // (ThreadCallback kind 8: shown while true and nothing loads), true while the screen shows an existing thread;
    // the thread creation clears it until the new thread's state arrives
    val sending: MutableLiveData<Boolean> get() = threadState
    // The recipients the thread screen can pick from
    val recipients = availableRecipients.asLiveData()
    // Whether the screen shows an existing thread, which the footer (message composer) follows
    @JvmField val threadState = MediatorLiveData<Boolean>().apply {
        addSource(mutableScreenState.asLiveData()) { value = it is ExistingThread }
    }
    // A thread with no messages yet is composed as a new one (recipients are picked first)
    fun isMessageEmpty(): Boolean = mutableMessages.value.isNullOrEmpty()
    // Raised once the e-mail app was opened for the draft; the screen then leaves the thread
    val selectedRecipientsLiveLive = MutableLiveData<app.ui.dialog.NavigationCommand>()
    // Reapplies the search text, so the filtered recipients are recomputed
    fun updatedFilterTeachersList(text: String) {
        searchQuery.value = text
    }
    // A picked document goes to the file attachments
    fun addFile(file: AttachmentUi) = addAttachment(file)
    // The message list reads the current user under this name
    @JvmField val roomInfo = roomsUser
    // The state renderer switches the compose mode with this name
    fun updateComposeMode(mode: ViewBindings) = setComposeMode(mode)
    // The send and upload routines name the mapper, the attachment repository and the MIME lookup so
    val messageThreadMapper get() = mapper
    val settingsRepository get() = uploadsRepository
    fun resolveMimeType(fileName: String) = mimeTypeOf(fileName)
    // The thread screen lists the recipients to pick from under this name (the search-filtered list)
    val combinedState get() = filteredRecipients
    // The translation banner's buttons hand their event on under this name
    fun handleAction(event: ChatUiEvent) = onEvent(event)
    // The report sheet: whether a reason is picked (ThreadTimerTask reads it as mutableError), whether
    // submit is enabled (posted by ThreadTimerTask), and the navigation events it observes as its snackbar
    val reasonSelected = MutableLiveData(false)
    @JvmField val mutableError = reasonSelected
    @JvmField val mutableRetry = MutableLiveData<Boolean>()
    val retry get() = mutableRetry
    val snackbar get() = mutableDialog
    // The thread load (LoadThreadCoroutine) syncs the thread with the thread sync helper and maps it with
    // the app helpers' toThreadUi
    val attachmentsRepository get() = deleteMessageUseCase
    // A mapped message (a copy of a sent one, or a new one) goes out with its type through the send use case,
    // which stores it locally first and then as sent or failed (a failed one can be sent again from its sheet);
    // translated when the translations flag is on
    suspend fun sendThreadMessage(message: Message, messageType: MessageType) {
        mutableIsSending.postValue(true)
        SendMessageUseCase(messagesRepository).sendMessageRetry(message.copy(messageType = messageType), isTranslationEnabled()) {}
        mutableIsSending.postValue(false)
    }
    // The message options' "send again" (MessageActionHandler): the message is sent once more as a copy
    fun sendCopiedMessage(message: MessageUI) {
        viewModelScope.launch { app.chat.thread.sendCopiedMessage(this@ThreadViewModel, message) }
    }
    val appHelpers get() = AppHelpers
    // The resend/delete sheet's "delete" (MessageActionHandler mode 0): the message is deleted
    fun messageSendAction(message: MessageUI) = onEvent(MessageDeleted(message))
    // The UI state is the screen state itself (LoadingThread / NewThread / ExistingThread / SearchingRecipients);
    // nothing in this build maps it further
    fun toUiState(state: Any): Any = state
    // The analytics the thread creation reports to (CreateThreadAction)
    val analytics get() = chatAnalytics
    // Raised when a new thread could not be created (CreateThreadAction); nothing in this build observes it
    val mutableParticipants = MutableLiveData<app.ui.dialog.NavigationCommand>()
    // Whether inviting to the thread's chat went through (ThreadStateCollector's chat load state kind posts it);
    // nothing in this build observes it
    @JvmField val mutableInviteResult = MutableLiveData<Boolean>()

    init {
        viewModelScope.launch { observeSelectedRoom(this@ThreadViewModel) }
        viewModelScope.launch { observeThreadUpdates(this@ThreadViewModel) }
        // The people the user can message (v1/participants, the participants step of SyncStepContinuation) become the
        // recipients the screen offers (ThreadStateCollector kind 2)
        viewModelScope.launch { app.auth.SyncStepContinuation(messagesRepository, 4).flow.collect(ThreadStateCollector(this@ThreadViewModel, 2)) }
    }

    val isEnabled: Boolean = !loading.value.orFalse()

    /**
     * Takes the text after the last dot as the extension; a name with no dot yields the whole
     * name, and a trailing dot yields an empty extension.
     */
    fun mimeTypeOf(fileName: String): String {
        val extension = fileName.substring(fileName.lastIndexOf('.') + 1)
        // The platform table is consulted first; FileType only fills in when the platform has no
        // mapping, and the undefined type's first MIME value is the final fallback.
        var mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
        if (mimeType == null) {
            if (AttachmentType.isSupportedExtension(extension)) {
                mimeType = AttachmentType.guessMimeType(extension)
            }
        }
        // WAV files are reported as audio/x-wav; they are sent as audio/wav
        val normalizedMimeType = if (mimeType == "audio/x-wav") "audio/wav" else null
        // The normalized value wins only for the WAV case; every other type passes through
        // unchanged.
        return normalizedMimeType ?: mimeType ?: AttachmentType.UNDEFINED.mimeTypes.first().mimeType
    }

    /**
     * Media attachments are sent ahead of file attachments, in that order, as one list.
     */
    suspend fun postMessage(message: Message, options: MessageOptions) {
        mutableIsSending.postValue(true)
        val classId = classRepository.selectedClassFlow.value.id
        // With no selected thread the id is an empty string rather than null.
        val threadId = mutableSelectedThread.value?.id ?: ""
        val content = message.content
        val files = ArrayList<AttachmentUi>()
        files.addAll(mediaAttachments.value ?: emptyList())
        files.addAll(fileAttachments.value ?: emptyList())
        val attachments = files.map { mapper.toAttachment(it) }
        val result = sendMessage(threadId, content, options, attachments, null, true, uploadProgressListener(this))
        mutableIsSending.postValue(false)
        when (result) {
            is SendSuccess -> Unit
            // Failure feedback is posted on the main dispatcher because this suspend function may
            // run off the main thread; success and other results are ignored here.
            SendFailure -> viewModelScope.launch(dispatchers.main) { showSendError() }
            else -> Unit
        }
    }

    /**
     * Duplicates are skipped by equality, so adding the same file twice leaves one entry; a fresh
     * list is always assigned so observers see a new value.
     */
    fun addAttachment(file: AttachmentUi) {
        val attachments = mutableFileAttachments
        val updated = ArrayList<AttachmentUi>()
        updated.addAll(attachments.value ?: emptyList())
        if (!updated.contains(file)) {
            updated.add(file)
        }
        attachments.value = updated
    }

    fun addRecipient(recipientUI: RecipientUI) {
        val recipients = mutableSelectedRecipients
        // The limit applies only in RegularUI mode and triggers at exact equality, so the list can
        // reach maxParticipants but not exceed it through this path; other modes add without a
        // cap.
        if (recipients.value.size == maxParticipants.value && composeMode is RegularUI) {
            onEvent(MaxParticipantsReached.INSTANCE)
        } else {
            val updated = ArrayList<RecipientUI>()
            updated.addAll(recipients.value)
            if (!updated.contains(recipientUI)) {
                // The selection flag is set only when the recipient is newly added, so re-adding
                // an existing one leaves its state untouched.
                recipientUI.isSelected.set(true)
                updated.add(recipientUI)
            }
            // A new list instance is assigned even when nothing changed, because StateFlow only
            // emits on a value that differs by equality.
            recipients.value = updated
        }
    }

    fun onEvent(event: ChatUiEvent) {
        when (event) {
            is MessageRetried -> viewModelScope.launch(dispatchers.io) { retryMessage(this@ThreadViewModel, event) }
            is MessageDeleted -> viewModelScope.launch { deleteMessage(this@ThreadViewModel, event) }
            is ThreadSelected -> viewModelScope.launch { openThread(this@ThreadViewModel, event) }
            ToolbarClickedObject.INSTANCE -> viewModelScope.launch { handleToolbarClick(this@ThreadViewModel) }
            is MessageEdited -> viewModelScope.launch { editMessage(this@ThreadViewModel, event) }
            is MessageLongPressed -> viewModelScope.launch { showMessageOptions(this@ThreadViewModel, event) }
            is MessageInfoRequested -> viewModelScope.launch { showMessageInfo(this@ThreadViewModel, event) }
            NavigateToAttachmentsObject.INSTANCE -> viewModelScope.launch { openAttachments(this@ThreadViewModel) }
            // Dismissing the banner is acted on only while the screen is loaded; in any other
            // state the event is dropped.
            is TranslateBannerDismissedObject -> if (screenState.value is ExistingThread) {
                viewModelScope.launch { dismissTranslateBanner(this@ThreadViewModel) }
            }
            MaxParticipantsReached.INSTANCE -> viewModelScope.launch { showMaxParticipantsMessage(this@ThreadViewModel) }
            ParticipantsReachedFromBroadcastToMessagesObject.INSTANCE -> viewModelScope.launch { moveParticipantsToMessages(this@ThreadViewModel) }
            NavigateToThreadInfoObject.INSTANCE -> viewModelScope.launch { openThreadInfo(this@ThreadViewModel) }
            is FailedToSendMessage -> {
                viewModelScope.launch { handleSendFailure(this@ThreadViewModel) }
                // The banner is hidden synchronously, before the launched work runs.
                mutableShowTranslateBanner.value = false
            }
            is EnableTranslations -> {
                viewModelScope.launch { enableTranslations(this@ThreadViewModel) }
                mutableShowTranslateBanner.value = false
            }
            is BackButtonClicked -> if (event.isFocusingOnSearch) {
                searchQuery.value = ""
                mutableScreenState.value = NewThread.INSTANCE
            } else {
                viewModelScope.launch { navigateBack(this@ThreadViewModel) }
            }
            else -> Unit
        }
    }

    fun isClassMissing(): Boolean {
        return classRepository.selectedClassFlow.value.id.isEmpty()
    }

    fun removeRecipient(recipientUI: RecipientUI) {
        val updated = ArrayList<RecipientUI>()
        val recipients = mutableSelectedRecipients
        updated.addAll(recipients.value)
        // Removing a recipient that is not selected leaves the list as it was, but the screen
        // still switches to recipient selection.
        if (updated.contains(recipientUI)) {
            recipientUI.isSelected.set(false)
            updated.remove(recipientUI)
        }
        recipients.value = updated
        mutableScreenState.value = SearchingRecipients.INSTANCE
    }

    fun onSendMessage(message: String) {
        // A new thread is created with the message, broadcast when the compose mode is
        // BroadcastUI; otherwise the message is a reply in the selected thread.
        if (isNewThread.value) {
            val isBroadcast = composeMode is BroadcastUI
            viewModelScope.launch { createThread(this@ThreadViewModel, isBroadcast, message) }
        } else {
            viewModelScope.launch { replyInThread(this@ThreadViewModel, message) }
        }
    }

    /**
     * The previous thread is left before the new one is observed so only one thread is subscribed
     * at a time; with nothing selected, an empty id is passed to leaveThread.
     */
    fun selectThread(thread: ThreadUI) {
        val selectedThread = mutableSelectedThread
        messagesRepository.leaveThread(selectedThread.value?.id ?: "")
        selectedThread.value = thread
        val classId = classRepository.selectedClassFlow.value.id
        messagesRepository.observeThread(classId, thread.id, roomsUser.userId)
        // Unknown or missing thread types are reported as the default type.
        val threadType = when (selectedThread.value?.threadType) {
            "THREAD_TYPE_BROADCAST" -> "thread_type_broadcast"
            "THREAD_TYPE_DEFAULT" -> "thread_type_default"
            else -> "thread_type_default"
        }
        val roomId = currentRoom.value?.id ?: ""
        val threadId = selectedThread.value?.id ?: ""
        val type = roomType
        // Adds one to the participant list, presumably the current user; for example three
        // participants report four. No thread reports zero.
        val numberOfParticipants = selectedThread.value?.participants?.let { it.size + 1 }.orZero()
        val contentTranslated = selectedThread.value?.translateMessages.orFalse()
        val numberOfAttachments = selectedThread.value?.attachmentsCount.orZero()
        val buildingId = currentRoom.value?.buildingId ?: ""
        // Ids are trimmed to the part after the last colon, so "room:42" is sent as "42"; an id
        // with no colon is sent whole.
        val properties = mutableMapOf<String, Any>(
            "room_id" to roomId.substringAfterLast(":"),
            "room_type" to type,
            "messages_thread_id" to threadId.substringAfterLast(":"),
            "messages_thread_type" to threadType,
            "number_of_participants" to numberOfParticipants,
            "content_translated" to contentTranslated,
            "number_of_attachments" to numberOfAttachments,
        )
        // Building id is added only when present, so the event never carries an empty building_id.
        if (buildingId.isNotEmpty()) {
            properties["building_id"] = buildingId.substringAfterLast(":")
        }
        chatAnalytics.tracker.track("message_thread_viewed", properties, AllDestinations)
    }

    public override fun onCleared() {
        // Leaves the selected thread when the view model is destroyed so the repository stops
        // observing it.
        messagesRepository.leaveThread(mutableSelectedThread.value?.id ?: "")
    }

    // Its JVM name differs from the composeMode property's setter, which has the same signature
    @JvmName("applyComposeMode")
    fun setComposeMode(mode: ViewBindings) {
        // The result of this comparison is discarded; only the assignment below changes state.
        mutableSelectedThread.value?.threadType == "THREAD_TYPE_DEFAULT"
        composeMode = mode
    }

    companion object {
        /**
         * sendThreadMessage as the static form that its first-commit resume point (ViewModelStateContinuation)
         * calls; a null message is not sent.
         */
        @JvmStatic
        suspend fun sendThreadMessage(viewModel: ThreadViewModel, message: Message?, messageType: MessageType?) {
            if (message != null) viewModel.sendThreadMessage(message, messageType ?: message.messageType)
        }
    }
}

/**
 * The upload progress of a posted message's attachments (fractions 0..1): the thread shows loading until the
 * upload completes. Inferred from the name and the view model's loading flag.
 */
fun uploadProgressListener(viewModel: ThreadViewModel): (Float) -> Unit = { viewModel.mutableLoading.postValue(it < 1f) }

/**
 * A deleted message (the message options' "delete", the resend/delete sheet) is deleted on the server, then leaves the
 * thread's message list and its stored row. The stored row goes whatever the server answers: the sheet offers the
 * delete for a message that failed to send, which the server may never have had. Inferred (the first commit's
 * DeleteMessageUseCase is not in the tree).
 */
suspend fun deleteMessage(viewModel: ThreadViewModel, event: MessageDeleted) {
    app.binding.safeApiCall { viewModel.messagesRepository.api.deleteMessage(event.message.id) }
    viewModel.mutableMessages.value = viewModel.mutableMessages.value.orEmpty().filterNot { it.id == event.message.id }
    viewModel.messagesRepository.messagesDao.deleteStoredMessage(event.message.id)
}

/**
 * A thread picked by id is opened: the selected thread when it already is that one, else a thread of that id;
 * selectThread leaves the previous thread and observes the new one.
 */
fun openThread(viewModel: ThreadViewModel, event: ThreadSelected) {
    val selected = viewModel.selectedThread.value
    viewModel.selectThread(if (selected != null && selected.id == event.id) selected else ThreadUI().copy(id = event.id))
}

/**
 * An edited message is sent to the server and, once the server took it, stored in place of the old one (the stored
 * row of that message id goes first, as rows are keyed by their own row id), so the thread's message list shows the
 * new text; a refused edit leaves the message as it was. Inferred (the first commit's
 * UpdateMessageUseCase is not in the tree).
 */
suspend fun editMessage(viewModel: ThreadViewModel, event: MessageEdited) {
    val message = MessageThreadMapper.toMessage(event.message)
    val state = app.binding.safeApiCall { viewModel.messagesRepository.api.updateMessage(message.id, message) }
    if (state !is app.featureflags.SuccessState) return
    viewModel.messagesRepository.messagesDao.deleteStoredMessage(event.message.id)
    viewModel.messagesRepository.saveMessage(message)
}
