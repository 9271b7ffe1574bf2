package messaging

import com.branelor.thrillshare.messages.provider.domain.model.Message

/** The thread send use case's result when the message was posted; carries the message as sent. */
class SendSuccess(val message: Message)
