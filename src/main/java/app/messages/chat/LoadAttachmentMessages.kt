/*
 * Requests a thread's messages from the API, filtered to attachments only.
 */
package app.messages.chat

suspend fun loadAttachmentMessages(repository: ChatRepository, messageId: String, threadId: String) = repository.api.getThreadMessages(messageId, threadId, "MESSAGES_FILTER_ATTACHMENTS")
