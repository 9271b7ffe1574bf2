/*
 * JSON body for updating an announcement, limited to content, schedule, attachments, links and
 * groups, with no announcement or class ids; null fields default to omitted.
 */
package com.branelor.announcement.create.provider.repository.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class UpdateAnnouncementRequestBodyDTO(
    @SerializedName("body")
    val body: String? = null,
    @SerializedName("scheduled_at")
    val scheduledAt: String? = null,
    @SerializedName("attachment_ids")
    val attachments: List<String>? = null,
    @SerializedName("links")
    val links: List<String>? = null,
    @SerializedName("group_ids")
    val groupsIds: List<String>? = null
)
