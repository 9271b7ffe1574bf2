/*
 * Gson model for a stream user: id, first and last name, entity type, seen timestamp string and
 * deleted flag.
 */
package com.branelor.thrillshare.stream.provider.repository.remote.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and has no default, and the alternate names also accept camelCase keys
 * when read.
 */
@Keep
data class StreamUserDTO(
    @SerializedName(value = "user_id", alternate = ["userId"]) val userId: String?,
    @SerializedName(value = "first_name", alternate = ["firstName"]) val firstName: String?,
    @SerializedName(value = "last_name", alternate = ["lastName"]) val lastName: String?,
    @SerializedName(value = "entity_type", alternate = ["entityType"]) val entityType: String?,
    @SerializedName(value = "seen_at", alternate = ["seenAt"]) val seenAt: String?,
    @SerializedName("deleted") val deleted: Boolean?
)
