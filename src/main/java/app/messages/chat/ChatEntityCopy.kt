package app.messages.chat

import app.chat.storage.ChatEntity

/**
 * A copy of a stored chat with the argument names ChatRepository2.updateChatThread uses:
 * unreadMessages is the unread count, lastMessageSent the last message's text and hasUnread the
 * unread flag. Every other column is kept.
 */
internal fun ChatEntity.copy(
    unreadMessages: Int = unreadMessagesCount,
    lastMessageSent: String = lastMessage,
    hasUnread: Boolean = this.unreadMessages,
): ChatEntity = ChatEntity(
    id, termId, classId, channel, title, attachmentCount, lastMessageSent, sentAt, hasUnread,
    unreadMessages, chatType, totalParticipants, flaggedMessage, groups, isFlagged, status, resolvedAt,
    messageFlagId, resolutionType, wards, sentBy, threadType, lastMessageReadAt, showTranslateBanner,
)
