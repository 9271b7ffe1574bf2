/*
 * Fetches a single thread by its id through api.fetchThread.
 */
package app.messages.chat

internal suspend fun ChatRepository.fetchThreadFunction(threadId: String) =
    api.fetchThread(threadId)
