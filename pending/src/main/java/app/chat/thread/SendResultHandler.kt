/*
 * Sends the composer text through the send use case and turns the result into thread state and a
 * sent-message callback. Pending results change nothing, and failures set threadState to true.
 */
package app.chat.thread

import app.chat.usecase.SendMessageFailure
import app.chat.usecase.SendMessagePending
import app.chat.usecase.SendMessageResult
import app.chat.usecase.SendMessageSuccess

suspend fun ThreadViewModel.handleSendResult(selectedIds: List<*>, excludedIds: List<*>) {
    // A null composer state sends an empty text.
    val text = composerState.value?.text ?: ""
    val threadId = threadArguments.threadId
    // True only in SelectedComposeMode; any other mode gives null, which orFalse turns into false.
    val isSelectedMode = (if (composeMode is SelectedComposeMode) true else null).orFalse()

    val result: SendMessageResult =
        sendMessageUseCase.sendMessage(text, threadId, selectedIds, excludedIds, isSelectedMode)

    if (result is SendMessagePending) {
        return
    }
    // Covers every result other than Pending and Success.
    if (result !is SendMessageSuccess) {
        if (result == SendMessageFailure) {
            // Only SendMessageFailure sets threadState to true; any other result leaves it
            // unchanged.
            threadState.emit(true)
        }
        return
    }

    // A Success with null data exits before threadState is reset.
    val sendResult = result.data ?: return

    threadState.emit(false)

    onMessageSent(messageMapper.toSentMessageUi(sendResult))
}
