package app.chat.thread

import app.messages.model.MessageType
import com.branelor.chat.ui.messages.thread.models.MessageUI
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun sendCopiedMessage(
    viewModel: ThreadViewModel,
    uiMessage: MessageUI
) {
    val mapped = MessageThreadMapper.toMessage(uiMessage)
    // Only the request scheme is replaced; every other property keeps its value
    val src = mapped.copy(status = 1)
    var messageType = MessageType.MESSAGE_TYPE_DEFAULT
    val composeMode = viewModel.composeMode
    // Only broadcast compose mode changes the type; every other mode sends as default.
    val isBroadcastUI = composeMode is BroadcastUI
    if (isBroadcastUI) {
        messageType = MessageType.MESSAGE_TYPE_BROADCAST
    }
    viewModel.sendThreadMessage(src, messageType)
}

/**
 * The message row's click (MessageItemBinding.onClick) launches this in the view model's scope: the
 * row's message is sent again as a copy. The continuation argument is the launch convention of the
 * caller and is not used.
 */
class SendCopiedMessageCoroutine(
    private val viewModel: ThreadViewModel,
    private val message: MessageUI?,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (message != null) sendCopiedMessage(viewModel, message)
    }
}
