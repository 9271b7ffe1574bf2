/*
 * Response to an attachment creation request, read by Gson; its JSON keys are camelCase except
 * alt_text, while most Kotlin names are snake_case.
 */
package com.branelor.attachments.provider.repository.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Only isFlagged is non-nullable and has no default, so it must be passed when this class is built
 * in code.
 */
@Keep
data class CreateAttachmentResponse(
    @SerializedName("id") val id: String? = null,
    @SerializedName("presignedUrl") val presigned_url: String? = null,
    @SerializedName("publicUrl") val public_url: String? = null,
    @SerializedName("fileName") val file_name: String? = null,
    @SerializedName("mimeType") val mime_type: String? = null,
    @SerializedName("alt_text") val alt_text: String? = null,
    @SerializedName("isFlagged") val isFlagged: Boolean
)
