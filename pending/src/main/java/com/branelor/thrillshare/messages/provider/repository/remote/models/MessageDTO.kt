package com.branelor.thrillshare.messages.provider.repository.remote.models

import androidx.annotation.Keep
import fb.c_2

/**
 * Several fields accept both snake_case and camelCase keys through the alternate names, so either
 * payload style maps here. With every field nullable, absent keys parse as null, and a missing
 * "flagged" gives false.
 */
@Keep
data class MessageDTO(
    @c_2("id") val id: String? = null,
    @c_2("deliveryId") val deliveryId: String? = null,
    @c_2(value = "chat_thread_id", alternate = ["chatThreadId"]) val chatThreadId: String? = null,
    @c_2("content") val content: String? = null,
    @c_2("association") val association: AssociationDTO? = null,
    @c_2("attachments") val attachments: List<AttachmentDTO>? = null,
    @c_2(value = "created_at", alternate = ["createdAt"]) val createdAt: String? = null,
    @c_2(value = "created_by", alternate = ["createdBy"]) val createdBy: ParticipantDTO? = null,
    @c_2(value = "read_receipts", alternate = ["readReceipts"]) val readReceipts: List<ReadReceiptDTO>? = null,
    @c_2("flagged") val isFlagged: Boolean? = false,
    @c_2(value = "flag_details", alternate = ["flagDetails"]) val flagDetails: FlagDetailsDTO? = null,
    @c_2("messageType") val messageType: String? = null,
    @c_2("visibility") val visibility: String? = null,
    @c_2("translated") val translated: TranslatedDTO? = null,
    @c_2("originalLanguage") val originalLanguage: String? = null
)
