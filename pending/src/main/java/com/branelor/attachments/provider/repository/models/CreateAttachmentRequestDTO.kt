package com.branelor.attachments.provider.repository.models

import androidx.annotation.Keep
import fb.c_2

/**
 * All fields default to null, so a request can be built with any subset of them.
 */
@Keep
data class CreateAttachmentRequestDTO(
    @c_2("file_name") val file_name: String? = null,
    @c_2("mime_type") val mime_type: String? = null,
    @c_2("alt_text") val alt_text: String? = null
)
