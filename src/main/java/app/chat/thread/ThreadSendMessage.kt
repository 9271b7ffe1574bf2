package app.chat.thread

import app.binding.IncludedLayouts
import app.featureflags.SuccessState
import app.messages.chat.ChatRepository
import com.branelor.attachments.provider.domain.Attachment
import com.branelor.thrillshare.messages.provider.domain.model.Message
import com.branelor.thrillshare.messages.provider.domain.model.MessageAttachment
import messaging.SendFailure
import messaging.SendSuccess
import sending.MessageOptions

/**
 * The thread's send use case as ThreadViewModel calls it (`sendMessage(...)`; SwitchingProvider builds the holder
 * with the rooms info repository, the chat repository and a dispatcher provider): the text and attachments go
 * out as one message of the thread through the chat repository's post (which stores it locally first), and the
 * listener is told the upload is complete once the post returns. A posted message answers [SendSuccess], any
 * other state [SendFailure]. `replyTo` is handed as null by the only caller and not used. Inferred from the
 * caller's names and values.
 */
@Suppress("UNUSED_PARAMETER")
suspend operator fun IncludedLayouts.invoke(
    threadId: String,
    content: String,
    options: MessageOptions,
    attachments: List<Attachment>,
    replyTo: Any?,
    translate: Boolean,
    onProgress: (Float) -> Unit,
): Any {
    val message = Message(
        chatThreadId = threadId,
        content = content,
        messageAttachments = attachments.map {
            MessageAttachment(it.id, it.fileName, it.fileName, it.mime_type, it.public_url, it.isFlagged, it.thumbnail)
        },
        status = 1,
    )
    val state = (streamLocalSource as ChatRepository).postMessage(message, translate)
    onProgress(1f)
    return if (state is SuccessState) SendSuccess(message) else SendFailure
}
