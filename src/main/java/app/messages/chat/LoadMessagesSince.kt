/*
 * Requests a thread's messages after a read point and cursor, unfiltered, ignoring the
 * last-message read time.
 */
package app.messages.chat

suspend fun loadMessagesSince(repository: ChatRepository, threadId: String, lastReadAt: String, lastReadById: Long, cursor: String) = repository.api.getMessages(threadId, lastReadAt, "MESSAGES_FILTER_UNSPECIFIED", "IGNORE_LAST_MESSAGE_READ_AT", lastReadById, cursor)
