package com.branelor.thrillshare.stream.provider.repository.remote.models

import androidx.annotation.Keep
import fb.c_2

/**
 * All fields are nullable with no defaults, so a user object may arrive partially filled.
 */
@Keep
data class StreamUserDTO(
    @c_2(value = "user_id", alternate = ["userId"]) val userId: String?,
    @c_2(value = "first_name", alternate = ["firstName"]) val firstName: String?,
    @c_2(value = "last_name", alternate = ["lastName"]) val lastName: String?,
    @c_2(value = "entity_type", alternate = ["entityType"]) val entityType: String?,
    @c_2(value = "seen_at", alternate = ["seenAt"]) val seenAt: String?,
    @c_2("deleted") val deleted: Boolean?
)
