package chat

import com.branelor.chat.ui.messages.thread.models.FlagDetailsUI

/**
 * Builds a [ChatThreadUI] from Kotlin with the argument names its callers use; the participant
 * and group lists are copied into the ArrayLists the Java constructor takes.
 */
fun ChatThreadUI(
    id: String,
    attachmentCount: String,
    lastMessageSentAt: String,
    unreadMessages: Boolean,
    unreadMessagesCount: Int,
    participantAvatars: List<*>?,
    participantFullNames: List<*>?,
    participantUserIds: List<*>?,
    participantType: Int,
    lastMessageSent: String,
    totalParticipants: Int,
    flaggedMessageCount: Int,
    groups: List<*>?,
    isFlagged: Boolean,
    flagDetails: FlagDetailsUI?,
    wards: List<*>,
    sentBy: String,
    threadType: String,
    lastMessageReadAt: Long,
    translationLimit: Boolean,
    translateBanner: Boolean,
): ChatThreadUI = ChatThreadUI(
    id, attachmentCount, lastMessageSentAt, unreadMessages, unreadMessagesCount,
    participantAvatars?.let(::ArrayList), participantFullNames?.let(::ArrayList), participantUserIds?.let(::ArrayList),
    participantType, lastMessageSent, totalParticipants, flaggedMessageCount, groups?.let(::ArrayList), isFlagged,
    flagDetails, wards, sentBy, threadType, lastMessageReadAt, translationLimit, translateBanner,
)
