/*
 * JSON request body for creating an announcement, with keys fixed by SerializedName. Every field
 * is nullable and defaults to null, which a default Gson instance leaves out of the output.
 */
package com.branelor.announcement.create.provider.repository.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keep stops code shrinking from renaming or removing the class that Gson reads by reflection.
 */
@Keep
data class AnnouncementRequestBodyDTO(
    @SerializedName("announcement_id")
    val announcementId: String? = null,
    @SerializedName("class_id")
    val classId: String? = null,
    @SerializedName("body")
    val body: String? = null,
    @SerializedName("scheduled_at")
    val scheduledAt: String? = null,
    @SerializedName("attachment_ids")
    val attachments: List<String>? = null,
    @SerializedName("links")
    val links: List<String>? = null,
    @SerializedName("class_ids")
    val classIds: List<String>? = null,
    @SerializedName("group_ids")
    val groupsIds: List<String>? = null,
)
