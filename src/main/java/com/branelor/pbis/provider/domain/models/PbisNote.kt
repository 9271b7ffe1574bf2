/*
 * Describes a note tied to a class, with its author nested as a PbisAuthor and its creation time
 * kept as raw text.
 */
package com.branelor.pbis.provider.domain.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Missing keys fall back to empty strings or an empty PbisAuthor; id and note match only their
 * exact key, while the others also accept snake_case.
 */
@Keep
data class PbisNote(
    @SerializedName(value = "id")
    val id: String = "",
    @SerializedName(value = "classId", alternate = ["class_id"])
    val classId: String = "",
    @SerializedName(value = "note")
    val note: String = "",
    @SerializedName(value = "author")
    val author: PbisAuthor = PbisAuthor(),
    @SerializedName(value = "createdAt", alternate = ["created_at"])
    val createdAt: String = "",
)
