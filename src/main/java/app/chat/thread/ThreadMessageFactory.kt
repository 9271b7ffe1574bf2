package app.chat.thread

import app.messages.model.Participant
import app.ui.attachments.AttachmentUi
import com.branelor.thrillshare.messages.provider.domain.model.Message
import com.branelor.thrillshare.messages.provider.domain.model.MessageAttachment

/**
 * A new thread message under the names SendNewMessageCoroutine passes: the generated id is also the delivery id,
 * [threadId] the thread, [sentAt] the UTC send time, [participant] the sender, [note] the text, and
 * [oneWayRequestScheme] the status (1 = sending, as the resend copies use it).
 */
fun Message(
    id: String,
    domainId: String,
    threadId: String,
    sentAt: String,
    participant: Participant,
    attachments: List<MessageAttachment>,
    note: String,
    oneWayRequestScheme: Int,
): Message = Message(
    id = id,
    deliveryId = domainId,
    chatThreadId = threadId,
    createdAt = sentAt,
    createdBy = participant,
    messageAttachments = attachments,
    content = note,
    status = oneWayRequestScheme,
)

/** The mapper's static attachment mapping, as Kotlin callers reach it through the view model's mapper. */
fun MessageThreadMapper.toMessageAttachment(attachmentUi: AttachmentUi): MessageAttachment =
    MessageThreadMapper.toMessageAttachment(attachmentUi)

/** The mapper's static message mapping, as Kotlin callers reach it through the view model's mapper. */
fun MessageThreadMapper.toMessage(messageUI: com.branelor.chat.ui.messages.thread.models.MessageUI): Message =
    MessageThreadMapper.toMessage(messageUI)

/** The view model's message mapper under the name MessageSendAction reads it by. */
val ThreadViewModel.messageMapper: MessageThreadMapper get() = messageThreadMapper

/** The repository's mapper under the name MessageSendAction maps a message to its stored row by. */
val app.messages.chat.ChatRepository.messageEntityMapper: app.ui.widgets.ChannelPickerDialog get() = mapper
