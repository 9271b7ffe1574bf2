/*
 * Holds one chat message: its ids, creation time, sender, association, attachments, text, read
 * receipts, flag state, type, visibility and translation. Every field except status has a default,
 * so status must always be passed. A secondary constructor takes nullable arguments plus a bit
 * mask and rebuilds the default-argument behaviour. This lets callers that cannot use Kotlin
 * defaults still leave fields out.
 */
package com.branelor.thrillshare.messages.provider.domain.model

import androidx.annotation.Keep
import app.messages.model.Association
import app.messages.model.MessageTranslation
import app.messages.model.MessageType
import app.messages.model.Participant

/**
 * The mask has no bit for 512, which is the position status would take, so status is always used
 * exactly as passed. For example, mask 3 (1 + 2) sets id and deliveryId to empty strings and keeps
 * every other argument. Any nullable argument whose bit is clear must be non-null, or its !!
 * throws a NullPointerException. isFlagged and markAsRead are plain booleans, so a set bit can
 * only force them to false.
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
) {
    /**
     * For Java callers: each set bit of mask replaces the matching argument with its default
     * (1 id, 2 deliveryId, 4 chatThreadId, 8 createdAt, 16 createdBy, 32 association,
     * 64 messageAttachments, 128 content, 256 readReceipts, 1024 isFlagged, 2048 flagDetails,
     * 4096 messageType, 8192 markAsRead, 16384 visibility, 32768 translation); marker is unused.
     */
    constructor(
        id: String?, deliveryId: String?, chatThreadId: String?, createdAt: String?, createdBy: Participant?,
        association: Association?, messageAttachments: List<MessageAttachment>?, content: String?,
        readReceipts: List<Any>?, status: Int, isFlagged: Boolean, flagDetails: FlagDetails?,
        messageType: MessageType?, markAsRead: Boolean, visibility: String?, translation: MessageTranslation?,
        mask: Int, @Suppress("UNUSED_PARAMETER") marker: Any?
    ) : this(
        if (mask and 1 != 0) "" else id!!,
        if (mask and 2 != 0) "" else deliveryId!!,
        if (mask and 4 != 0) "" else chatThreadId!!,
        if (mask and 8 != 0) "" else createdAt!!,
        if (mask and 16 != 0) Participant() else createdBy!!,
        if (mask and 32 != 0) Association() else association!!,
        if (mask and 64 != 0) listOf() else messageAttachments!!,
        if (mask and 128 != 0) "" else content!!,
        if (mask and 256 != 0) listOf() else readReceipts!!,
        status,
        if (mask and 1024 != 0) false else isFlagged,
        if (mask and 2048 != 0) FlagDetails() else flagDetails!!,
        if (mask and 4096 != 0) MessageType.MESSAGE_TYPE_DEFAULT else messageType!!,
        if (mask and 8192 != 0) false else markAsRead,
        if (mask and 16384 != 0) "" else visibility!!,
        if (mask and 32768 != 0) MessageTranslation("", "") else translation!!
    )
}
