package app.messages.chat

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * The flow body the report sheet builds (FlowKt.flow(new FlagMessageFlow(...)) from Java): emits the one
 * result of [flagMessageFlow] for the same arguments; the continuation passed is always null and not used.
 */
@Suppress("UNUSED_PARAMETER")
class FlagMessageFlow(
    private val repository: ChatRepository,
    private val messageId: String,
    private val threadId: String,
    private val reason: String,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (FlowCollector<*>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<*>) {
        @Suppress("UNCHECKED_CAST")
        (collector as FlowCollector<Any?>).emitAll(flagMessageFlow(repository, messageId, threadId, reason))
    }
}
