/*
 * Plain attachment record whose fields all default to empty or false, so it can be built with no
 * arguments.
 */
package com.branelor.thrillshare.messages.provider.domain.model

import androidx.annotation.Keep

@Keep
data class MessageAttachment(
    val id: String = "",
    val altText: String = "",
    val fileName: String = "",
    val mimeType: String = "",
    val url: String = "",
    val isFlagged: Boolean = false,
    val thumbnail: String = ""
)
