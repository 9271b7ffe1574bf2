/*
 * Gson model of one chat message, covering its thread, author, attachments, read receipts, flag
 * details and translation. Every field is nullable with a default, so a payload missing any key
 * still parses.
 */
package com.branelor.thrillshare.messages.provider.repository.remote.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Fields with an alternate name accept either the snake_case or the camelCase key when Gson
 * parses. Gson writes only the primary snake_case name when it serializes.
 */
@Keep
data class MessageDTO(
    @SerializedName("id") val id: String? = null,
    @SerializedName("deliveryId") val deliveryId: String? = null,
    @SerializedName(value = "chat_thread_id", alternate = ["chatThreadId"]) val chatThreadId: String? = null,
    @SerializedName("content") val content: String? = null,
    @SerializedName("association") val association: AssociationDTO? = null,
    @SerializedName("attachments") val attachments: List<AttachmentDTO>? = null,
    @SerializedName(value = "created_at", alternate = ["createdAt"]) val createdAt: String? = null,
    @SerializedName(value = "created_by", alternate = ["createdBy"]) val createdBy: ParticipantDTO? = null,
    @SerializedName(value = "read_receipts", alternate = ["readReceipts"]) val readReceipts: List<ReadReceiptDTO>? = null,
    @SerializedName("flagged") val isFlagged: Boolean? = false,
    @SerializedName(value = "flag_details", alternate = ["flagDetails"]) val flagDetails: FlagDetailsDTO? = null,
    @SerializedName("messageType") val messageType: String? = null,
    @SerializedName("visibility") val visibility: String? = null,
    @SerializedName("translated") val translated: TranslatedDTO? = null,
    @SerializedName("originalLanguage") val originalLanguage: String? = null
)
