package app.chat.thread

import app.messages.model.MessageType
import com.branelor.chat.ui.messages.thread.models.MessageUI

private suspend fun sendCopiedMessage(
    viewModel: ThreadViewModel,
    uiMessage: MessageUI
) {
    val mapped = viewModel.messageThreadMapper.toMessage(uiMessage)
    // Only the request scheme is replaced; every other property keeps its value
    val src = mapped.copy(oneWayRequestScheme = 1)
    var messageType = MessageType.MESSAGE_TYPE_DEFAULT
    val composeMode = viewModel.composeMode
    // Only broadcast compose mode changes the type; every other mode sends as default.
    val isBroadcastUI = composeMode is BroadcastUI
    if (isBroadcastUI) {
        messageType = MessageType.MESSAGE_TYPE_BROADCAST
    }
    viewModel.sendThreadMessage(src, messageType)
}
