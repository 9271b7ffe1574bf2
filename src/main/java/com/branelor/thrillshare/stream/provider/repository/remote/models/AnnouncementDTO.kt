/*
 * Holds one announcement as Gson reads it from remote JSON, typed as a MessageDTO so it can be
 * passed wherever that base type is expected. Every property is nullable with a null default, so a
 * missing key leaves it null and Kotlin generates a no-argument constructor that Gson can use.
 * Most keys are accepted in either snake_case or camelCase, and Gson writes the first name given
 * in each annotation.
 */
package com.branelor.thrillshare.stream.provider.repository.remote.models

import dto.MessageDTO
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keep stops code shrinking from removing or renaming these fields, which Gson reaches by
 * reflection; all timestamps stay raw strings and are never parsed here.
 */
@Keep
data class AnnouncementDTO (
    @SerializedName("attachments")
    val attachments: ArrayList<AttachmentDTO>? = null,
    @SerializedName(value = "author_id", alternate = ["authorId"])
    val authorId: String? = null,
    @SerializedName("body")
    val body: String? = null,
    @SerializedName(value = "class_id", alternate = ["classId"])
    val classId: String? = null,
    @SerializedName(value = "created_at", alternate = ["createdAt"])
    val createdAt: String? = null,
    @SerializedName(value = "published_at", alternate = ["publishedAt"])
    val publishedAt: String? = null,
    @SerializedName(value = "deleted_at", alternate = ["deletedAt"])
    val deletedAt: String? = null,
    @SerializedName(value = "district_id", alternate = ["districtId"])
    val districtId: String? = null,
    @SerializedName("googleClassroomId")
    val googleClassroomId: String? = null,
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("links")
    val links: ArrayList<String>? = null,
    @SerializedName(value = "scheduled_at", alternate = ["scheduledAt"])
    val scheduledAt: String? = null,
    @SerializedName("state")
    val state: String? = null,
    @SerializedName(value = "term_id", alternate = ["termId"])
    val termId: String? = null,
    @SerializedName(value = "updated_at", alternate = ["updatedAt"])
    val updatedAt: String? = null,
    @SerializedName(value = "seenByCount")
    val seenByCount: Int? = null
) : MessageDTO()
