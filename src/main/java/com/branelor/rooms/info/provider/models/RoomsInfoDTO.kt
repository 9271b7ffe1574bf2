/*
 * Holds one record that Gson reads from JSON. Each field accepts either its snake_case key or the
 * camelCase alternate, so payloads in both spellings fill the same property. Timestamps, ids and
 * the time zone stay raw strings with no parsing. Only timeZone and notificationPreferences have
 * no default, so Kotlin callers must always pass them, even as null.
 */
package com.branelor.rooms.info.provider.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class RoomsInfoDTO(
    @SerializedName("archived_at", alternate = ["archivedAt"])
    val archivedAt: String? = null,
    @SerializedName("avatar_url", alternate = ["avatarUrl"])
    val avatarUrl: String? = null,
    @SerializedName("client_id", alternate = ["clientId"])
    val clientId: String? = null,
    @SerializedName("created_at", alternate = ["createdAt"])
    val createdAt: String? = null,
    @SerializedName("district_id", alternate = ["districtId"])
    val districtId: String? = null,
    @SerializedName("email")
    val email: String? = null,
    @SerializedName("entity_type", alternate = ["entityType"])
    val entityType: String? = null,
    @SerializedName("first_name", alternate = ["firstName"])
    val firstName: String? = null,
    @SerializedName("last_name", alternate = ["lastName"])
    val lastName: String? = null,
    @SerializedName("updated_at", alternate = ["updatedAt"])
    val updatedAt: String? = null,
    @SerializedName("user_id", alternate = ["userId"])
    val userId: String? = null,
    @SerializedName("time_zone", alternate = ["timeZone"])
    val timeZone: String?,
    @SerializedName("notification_preferences", alternate = ["notificationPreferences"])
    val notificationPreferences: List<NotificationServiceDTO>?,
)
