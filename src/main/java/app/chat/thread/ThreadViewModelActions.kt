package app.chat.thread

import app.model3.BrivoNor
import classroom.ClassInfo
import com.branelor.chat.ui.messages.thread.models.RecipientUI
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import androidx.lifecycle.asFlow
import app.messages.chat.mapMessageEntity
import app.messages.chat.observeThreadMessages
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.flatMapLatest

/**
 * The recipients the thread screen lists for the available ones, the selected ones and the search
 * text; FilterRecipientsCoroutine holds the rule.
 */
@Suppress("UNCHECKED_CAST")
suspend fun filterRecipients(all: List<RecipientUI>, selected: List<RecipientUI>, query: String): List<RecipientUI> =
    (FilterRecipientsCoroutine(4, null) as suspend (List<RecipientUI>, List<RecipientUI>, String) -> List<RecipientUI>)(
        all, selected, query
    )

/**
 * Keeps the view model's room key in step with the selected class and room; suspends while both flows run.
 * The key (the body of ChatSuspendLambda case 0 in this build's names): the chat id is the selected class id and the
 * room id the class's room id, each falling back to the selected staff room's id when empty; the building id is the
 * class's. A selected class makes the room type "classrooms", else "staff_rooms". (chat16: ChatSuspendLambda is an
 * R8-merged lambda of another shape, detached here.) The key goes to the view model through ThreadStateCollector's
 * kind 0.
 */
@Suppress("UNCHECKED_CAST")
suspend fun observeSelectedRoom(viewModel: ThreadViewModel) {
    combine(
        viewModel.classRepository.selectedClassFlow,
        viewModel.getCurrentBrivoNor.getStateFlow() as Flow<BrivoNor>,
    ) { classInfo: ClassInfo, room: BrivoNor ->
        viewModel.roomType = if (classInfo.id.isNotEmpty()) "classrooms" else "staff_rooms"
        RoomKey(classInfo.roomId.ifEmpty { room.id }, classInfo.id.ifEmpty { room.id }, classInfo.buildingId.orEmpty())
    }.collect(ThreadStateCollector(viewModel, 0))
}

/**
 * Applies the stored message updates to the open thread: the selected thread's stored messages (which the socket
 * handler and the sends write) become the view model's message list, again on every change and for every newly
 * selected thread; suspends while they run. (chat16: ThreadCollectStarter's messageUpdates / ChatViewModelCollector
 * kind 3 belong to another shape, detached here.)
 */
@OptIn(ExperimentalCoroutinesApi::class)
suspend fun observeThreadUpdates(viewModel: ThreadViewModel) {
    viewModel.selectedThread.asFlow()
        .flatMapLatest { thread -> viewModel.messagesRepository.messagesDao.observeThreadMessages(thread?.id.orEmpty()) }
        .collect { rows -> viewModel.mutableMessages.value = rows.map { viewModel.messagesRepository.mapper.mapMessageEntity(it) } }
}

/**
 * Creates the thread (broadcast or not) for the selected recipients and sends the message into it.
 */
suspend fun createThread(viewModel: ThreadViewModel, isBroadcast: Boolean, message: String) =
    createThreadAction(viewModel, isBroadcast, message)

/**
 * Sends the message into the selected thread.
 */
suspend fun replyInThread(viewModel: ThreadViewModel, message: String) = viewModel.sendNewMessage(message)

/**
 * A long-pressed message opens the sheet of actions for that message.
 */
suspend fun showMessageOptions(viewModel: ThreadViewModel, event: MessageLongPressed) =
    viewModel.eventChannel.emit(UnreportMessageDialog(event.message))

/**
 * Opens the info screen of the selected thread (an empty id with none selected).
 */
suspend fun openThreadInfo(viewModel: ThreadViewModel) =
    viewModel.emitThreadId() // the first commit's emitter (ThreadIdEmitter2.kt)

/**
 * Leaves the thread screen.
 */
suspend fun navigateBack(viewModel: ThreadViewModel) = viewModel.eventChannel.emit(NavigateUpObject.INSTANCE)

/**
 * Tells the screen that the message could not be sent.
 */
suspend fun ThreadViewModel.showSendError() = eventChannel.emit(ShowFailedToSendMessageNotificationObject.INSTANCE)
