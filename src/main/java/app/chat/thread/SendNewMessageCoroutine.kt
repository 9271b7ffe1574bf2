package app.chat.thread

import app.messages.model.MessageType
import app.messages.model.Participant
import app.objectid.ObjectIdGenerator
import app.ui.attachments.AttachmentUi
import app.util.formatDate
import com.branelor.chat.ui.messages.thread.models.ThreadUI
import com.branelor.thrillshare.messages.provider.domain.model.Message
import java.util.Calendar
import java.util.TimeZone

private suspend fun sendNewMessage(
    viewModel: ThreadViewModel,
    threadId: String
) {
    val flowValue = viewModel.screenStateFlow.value
    // Sending from the creating state switches the screen to an existing thread first, using an
    // empty ThreadUI when none is selected.
    if (flowValue == CreatingThread.INSTANCE) {
        val selectedThread = viewModel.selectedThread.value
        val threadUI = selectedThread ?: ThreadUI()
        viewModel.screenState.value = ExistingThread(threadUI)
    }
    // id and domainId share this one generated value.
    val messageId = ObjectIdGenerator.generateObjectId()
    val threadUIObj = viewModel.selectedThread.value
    val threadIdStr = threadUIObj?.id ?: ""
    val combinedAttachments = mutableListOf<AttachmentUi>()
    // Uploads come before files, and a null list counts as empty, so a null plus two files gives
    // two attachments.
    val uploadsList = viewModel.uploads.value ?: emptyList()
    combinedAttachments.addAll(uploadsList)
    val filesList = viewModel.files.value ?: emptyList()
    combinedAttachments.addAll(filesList)
    val messageAttachments = combinedAttachments.map { viewModel.messageThreadMapper.toMessageAttachment(it) }
    // The send time is taken in UTC, so it does not depend on the device zone.
    val utcTimeZone = TimeZone.getTimeZone("UTC")
    val newInstance = Calendar.getInstance(utcTimeZone)
    val currentTime = formatDate(newInstance.getTime())
    val ri = viewModel.roomInfo
    val participant = Participant(
        ri.userId, // userId
        ri.firstName, // firstName
        ri.lastName, // lastName
        ri.avatarUrl, // avatarUrl
        ri.email
    )
    val newMessage = Message(
        id = messageId,
        domainId = messageId,
        threadId = threadIdStr,
        sentAt = currentTime,
        participant = participant,
        attachments = messageAttachments,
        note = threadId,
        oneWayRequestScheme = 1
    )
    var messageType = MessageType.MESSAGE_TYPE_DEFAULT
    val composeMode = viewModel.composeMode
    val isBroadcastUI = composeMode is BroadcastUI
    if (isBroadcastUI) {
        messageType = MessageType.MESSAGE_TYPE_BROADCAST
    }
    // A message goes out only with something in it (the composer's rule, r_2.canSend): a thread made by the new
    // thread's send, with nothing typed, opens with no message rather than an empty one
    if (threadId.isNotBlank() || messageAttachments.isNotEmpty()) {
        viewModel.sendThreadMessage(newMessage, messageType)
    }
    // Pending uploads and files are cleared only after the send call returns, so a failing send
    // leaves them in place.
    val emptyList = emptyList<AttachmentUi>()
    viewModel.mutableUploads.value = emptyList
    val emptyList2 = emptyList<AttachmentUi>()
    viewModel.mutableFiles.value = emptyList2
    viewModel.mutableRefresh.value = null
}

/**
 * Sends the text with the pending uploads and files into the selected thread (a reply, or the first
 * message of a thread just created).
 */
@JvmName("sendNewMessageText")
suspend fun ThreadViewModel.sendNewMessage(text: String) = sendNewMessage(this, text)
