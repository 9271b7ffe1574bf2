package app.chat.storage

/**
 * Builds a [ChatEntity] from Kotlin with the argument names that ChatRepository.saveChatThread
 * uses, in the order of the Java constructor's columns.
 */
fun ChatEntity(
    threadId: String,
    termId: String,
    classId: String,
    channel: String,
    chatThreadName: String,
    lastMessageContent: String,
    lastMessageTimestamp: String,
    unreadMessages: Boolean,
    unreadMessagesCount: Int,
    totalParticipants: Int,
    flaggedMessageCount: Int,
    attachmentCount: Int,
    isFlagged: Boolean,
    groups: List<String>,
    chatType: String,
    status: String?,
    resolvedAt: String?,
    messageFlagId: String?,
    resolutionType: String?,
    lastMessageSenderName: String,
    wards: List<*>,
    threadType: String,
    lastUserReadAt: Long,
    showTranslateBanner: Boolean,
): ChatEntity = ChatEntity(
    threadId, termId, classId, channel, chatThreadName, attachmentCount, lastMessageContent,
    lastMessageTimestamp, unreadMessages, unreadMessagesCount, chatType, totalParticipants,
    flaggedMessageCount, groups, isFlagged, status, resolvedAt, messageFlagId, resolutionType, wards,
    lastMessageSenderName, threadType, lastUserReadAt, showTranslateBanner,
)
