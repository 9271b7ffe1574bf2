/*
 * Calls the DAO's setTypingStatus and setInChat for this thread, then cancels each child job of
 * the given scope, leaving the scope's own Job running.
 */
package app.messages.chat

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

internal class CancelChildJobs(
    private val repository: ChatRepository,
    private val chatThreadId: String
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        repository.messagesDao.setTypingStatus(chatThreadId)
        repository.messagesDao.setInChat(chatThreadId)

        scope.coroutineContext[Job]?.children?.forEach {
            it.cancel()
        }
    }
}
