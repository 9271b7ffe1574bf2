/*
 * Sends one thread message through the repository and passes each result the flow emits to the
 * send success or error handler.
 */
package app.chat.thread

import app.participants.DataSuccess
import app.participants.FailureCode
import com.branelor.chat.ui.messages.thread.models.MessageUI

private suspend fun sendMessageAction(viewModel: ThreadViewModel2, message: MessageUI) {
    // Collect suspends until the flow completes, handling every emission.
    viewModel.repository.sendMessageFlow(
        messageThreadMapper = MessageThreadMapper.toMessage(message)
    ).collect { result ->
        when (result) {
            is DataSuccess -> handleSendSuccess(viewModel, message, result)
            is FailureCode -> handleSendError(viewModel, message, result)
        }
    }
}
