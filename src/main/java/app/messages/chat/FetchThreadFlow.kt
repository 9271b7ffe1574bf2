/*
 * Cold flow emitting one value, fetchThreadFunction's outcome wrapped by call, per collection.
 */
package app.messages.chat

import app.binding.call
import kotlinx.coroutines.flow.flow

internal fun ChatRepository.fetchThreadFlow(threadId: String) = flow {
    emit(call { fetchThreadFunction(threadId) })
}
