package app.messages.chat

import app.chat.ChatApi

/**
 * The filtered messages of a thread in the argument order its callers give (the message id first, as
 * loadAttachmentMessages passes them); the request itself is ChatApi.getFilteredThreadMessages.
 */
suspend fun ChatApi.getThreadMessages(messageId: String, threadId: String, filter: String) =
    getFilteredThreadMessages(threadId, messageId, filter)
