package com.branelor.thrillshare.stream.provider.repository.remote.models

import dto.MessageDTO
import androidx.annotation.Keep
import json.JsonKey

@Keep
data class AnnouncementDTO (
    @JsonKey("attachments")
    val attachments: ArrayList<AttachmentDTO>? = null,
    @JsonKey(value = "author_id", alternate = ["authorId"])
    val authorId: String? = null,
    @JsonKey("body")
    val body: String? = null,
    @JsonKey(value = "class_id", alternate = ["classId"])
    val classId: String? = null,
    @JsonKey(value = "created_at", alternate = ["createdAt"])
    val createdAt: String? = null,
    @JsonKey(value = "published_at", alternate = ["publishedAt"])
    val publishedAt: String? = null,
    @JsonKey(value = "deleted_at", alternate = ["deletedAt"])
    val deletedAt: String? = null,
    @JsonKey(value = "district_id", alternate = ["districtId"])
    val districtId: String? = null,
    @JsonKey("googleClassroomId")
    val googleClassroomId: String? = null,
    @JsonKey("id")
    val id: String? = null,
    @JsonKey("links")
    val links: ArrayList<String>? = null,
    @JsonKey(value = "scheduled_at", alternate = ["scheduledAt"])
    val scheduledAt: String? = null,
    @JsonKey("state")
    val state: String? = null,
    @JsonKey(value = "term_id", alternate = ["termId"])
    val termId: String? = null,
    @JsonKey(value = "updated_at", alternate = ["updatedAt"])
    val updatedAt: String? = null,
    @JsonKey(value = "seenByCount")
    val seenByCount: Int? = null
) : MessageDTO()
