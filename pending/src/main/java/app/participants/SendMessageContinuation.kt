/*
 * Builds an outgoing message for a thread from the current user and the given content, then hands
 * it to sendMessageRetry, which saves it, sends it and records the outcome.
 */
package app.participants

import app.messages.model.Association
import app.messages.model.MessageType
import app.messages.model.Participant
import app.usecase.SendMessageUseCase
import app.util.generateMessageId
import app.util.toUtcString
import com.branelor.thrillshare.messages.provider.domain.model.Message
import kotlinx.coroutines.runBlocking
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

suspend fun SendMessageUseCase.sendMessage(
    threadId: String,
    text: String,
    associationType: MessageType,
    attachments: List<String>?,
    association: Association?,
    participantsValue: Boolean,
    callback: (Message) -> Unit
): SendMessageFormStatus {
    // A null attachment list becomes empty, so the message never holds null attachments.
    val list = attachments ?: emptyList()
    val user = userRepository.currentUser.value
    val sender = Participant(user.id, user.firstName, user.lastName, user.pictureUrl, user.role)
    val id = generateMessageId()
    val time: Date = Calendar.getInstance(TimeZone.getTimeZone("UTC")).time
    // The generated id fills both leading id slots, and a missing association falls back to a
    // default Association.
    val message = Message(
        id,
        id,
        threadId,
        time.toUtcString(),
        sender,
        association ?: Association(),
        list,
        text,
        status = 1,
        messageType = associationType
    )
    return runBlocking {
        sendMessageRetry(message, participantsValue, callback)
    }
}
