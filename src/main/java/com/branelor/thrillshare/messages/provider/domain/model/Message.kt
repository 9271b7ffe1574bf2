package com.branelor.thrillshare.messages.provider.domain.model

import androidx.annotation.Keep
import app.messages.model.Association
import app.messages.model.MessageTranslation
import app.messages.model.MessageType
import app.messages.model.Participant

/**
 * Only status has no default, so every caller must supply it. All other fields fall back to empty
 * values, an unflagged state and the default message type.
 */
@Keep
data class Message(
    val id: String = "",
    val deliveryId: String = "",
    val chatThreadId: String = "",
    val createdAt: String = "",
    val createdBy: Participant = Participant(),
    val association: Association = Association(),
    val messageAttachments: List<MessageAttachment> = listOf(),
    val content: String = "",
    val readReceipts: List<Any> = listOf(),
    val status: Int,
    val isFlagged: Boolean = false,
    val flagDetails: FlagDetails = FlagDetails(),
    val messageType: MessageType = MessageType.MESSAGE_TYPE_DEFAULT,
    val markAsRead: Boolean = false,
    val visibility: String = "",
    val translation: MessageTranslation = MessageTranslation("", "")
)
