package app.participants

/** What sending a thread message came to (SendMessageUseCase.sendMessageRetry). */
sealed class SendMessageFormStatus

/** The server took the message. */
object MessageSent : SendMessageFormStatus()

/** The server refused the message (or could not be reached); it is stored as failed. */
class MessageSendFailed : SendMessageFormStatus()
