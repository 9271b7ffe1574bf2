/*
 * Wraps the flag request in a one-value flow that emits whatever state safeApiCall returns.
 */
package app.messages.chat

import app.common.util.TextBindingAdapters
import kotlinx.coroutines.flow.flow

fun flagMessageFlow(repository: ChatRepository, messageId: String, threadId: String, reason: String) = flow {
    emit(TextBindingAdapters.safeApiCall { flagMessageCall(repository, messageId, threadId, reason) })
}
