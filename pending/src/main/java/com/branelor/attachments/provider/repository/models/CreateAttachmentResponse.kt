package com.branelor.attachments.provider.repository.models

import androidx.annotation.Keep
import fb.c_2

@Keep
data class CreateAttachmentResponse(
    @c_2("id") val id: String? = null,
    @c_2("presignedUrl") val presigned_url: String? = null,
    @c_2("publicUrl") val public_url: String? = null,
    @c_2("fileName") val file_name: String? = null,
    @c_2("mimeType") val mime_type: String? = null,
    @c_2("alt_text") val alt_text: String? = null,
    @c_2("isFlagged") val isFlagged: Boolean
)
