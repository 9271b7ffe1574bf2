package com.branelor.chat.ui.messages.thread.models

import app.messages.model.MessageType
import app.ui.attachments.AttachmentUi

/**
 * Builds a [MessageUI] with the argument names ThreadViewModel.mapMessageToUi uses:
 * translatedContent is the translation's text, sendTimestamp the creation time, sender the
 * author, association and attachments the message's own, hasTranslation whether it is shown
 * translated and recipientNames the translation's language (the value that caller passes under
 * that name). No error is shown for a mapped message.
 */
fun MessageUI(
    deliveryId: String,
    id: String,
    content: String,
    translatedContent: String,
    chatThreadId: String,
    status: Int,
    sendTimestamp: String,
    sender: RecipientUI,
    association: AssociationUI?,
    attachments: List<AttachmentUi>,
    isFlagged: Boolean,
    flagDetails: FlagDetailsUI,
    messageType: MessageType,
    markAsRead: Boolean,
    visibility: String,
    hasTranslation: Boolean,
    recipientNames: String,
): MessageUI = MessageUI(
    deliveryId = deliveryId,
    id = id,
    content = content,
    contentTranslation = translatedContent,
    chatThreadId = chatThreadId,
    status = status,
    createdAt = sendTimestamp,
    createdBy = sender,
    associationUI = association,
    messageAttachments = attachments,
    isTranslated = hasTranslation,
    isFlagged = isFlagged,
    flagDetails = flagDetails,
    messageType = messageType,
    markAsRead = markAsRead,
    visibility = visibility,
    translationLanguage = recipientNames,
)
