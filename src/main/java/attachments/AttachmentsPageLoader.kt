package attachments

import app.messages.chat.chatThreadMessagesFlow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlin.coroutines.Continuation

/**
 * One page of a thread's attachment messages (MessageAttachmentPagingSource.buildCall, wrapped in
 * flow {}): the thread's messages filtered to attachments from the page token on, as the states of
 * chatThreadMessagesFlow (Loading, then Success with the ChatThreadMessagesList the source reads its
 * attachments and next token from). Java passes a trailing null continuation.
 */
@Suppress("UNUSED_PARAMETER")
class AttachmentsPageLoader(
    private val source: MessageAttachmentPagingSource,
    private val pageToken: String,
    continuation: Continuation<*>?,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emitAll(chatThreadMessagesFlow(source.repository, pageToken, source.threadId))
    }
}
