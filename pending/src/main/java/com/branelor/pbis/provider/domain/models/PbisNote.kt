package com.branelor.pbis.provider.domain.models

import androidx.annotation.Keep
import json.JsonKey

/**
 * A missing author becomes an empty PbisAuthor, so author is never null; createdAt stays the raw,
 * unparsed string.
 */
@Keep
data class PbisNote(
    @JsonKey(value = "id")
    val id: String = "",
    @JsonKey(value = "classId", alternate = ["class_id"])
    val classId: String = "",
    @JsonKey(value = "note")
    val note: String = "",
    @JsonKey(value = "author")
    val author: PbisAuthor = PbisAuthor(),
    @JsonKey(value = "createdAt", alternate = ["created_at"])
    val createdAt: String = "",
)
