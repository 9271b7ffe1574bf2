/*
 * Saves a message, sends it, and saves it again with a status that records whether the send
 * succeeded.
 */
package app.participants

import app.featureflags.SuccessState as FeatureSuccessState
import app.usecase.SendMessageUseCase
import com.branelor.thrillshare.messages.provider.domain.model.Message

suspend fun SendMessageUseCase.sendMessageRetry(
    message: Message,
    sent: Boolean,
    callback: (Message) -> Unit
): SendMessageFormStatus {
    repository.saveMessage(message)
    val response = repository.sendMessage(message, sent)
    // Success saves status 3 and invokes the callback with the original message; any other
    // response saves status 2.
    if (response is FeatureSuccessState) {
        repository.saveMessage(message.copy(status = 3))
        callback.invoke(message)
        return MessageSent
    }
    repository.saveMessage(message.copy(status = 2))
    return MessageSendFailed()
}
