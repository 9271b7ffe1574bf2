package com.branelor.rooms.info.provider.models

import androidx.annotation.Keep
import json.JsonKey

/**
 * Every field is nullable, so a payload missing any key still parses. Each key is read in
 * snake_case or its camelCase alternate. timeZone and notificationPreferences have no default and
 * must be passed explicitly when constructing in code.
 */
@Keep
data class RoomsInfoDTO(
    @JsonKey("archived_at", alternate = ["archivedAt"])
    val archivedAt: String? = null,
    @JsonKey("avatar_url", alternate = ["avatarUrl"])
    val avatarUrl: String? = null,
    @JsonKey("client_id", alternate = ["clientId"])
    val clientId: String? = null,
    @JsonKey("created_at", alternate = ["createdAt"])
    val createdAt: String? = null,
    @JsonKey("district_id", alternate = ["districtId"])
    val districtId: String? = null,
    @JsonKey("email")
    val email: String? = null,
    @JsonKey("entity_type", alternate = ["entityType"])
    val entityType: String? = null,
    @JsonKey("first_name", alternate = ["firstName"])
    val firstName: String? = null,
    @JsonKey("last_name", alternate = ["lastName"])
    val lastName: String? = null,
    @JsonKey("updated_at", alternate = ["updatedAt"])
    val updatedAt: String? = null,
    @JsonKey("user_id", alternate = ["userId"])
    val userId: String? = null,
    @JsonKey("time_zone", alternate = ["timeZone"])
    val timeZone: String?,
    @JsonKey("notification_preferences", alternate = ["notificationPreferences"])
    val notificationPreferences: List<NotificationServiceDTO>?,
)
