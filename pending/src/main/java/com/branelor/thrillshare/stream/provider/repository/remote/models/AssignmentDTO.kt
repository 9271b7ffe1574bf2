package com.branelor.thrillshare.stream.provider.repository.remote.models

import dto.MessageDTO
import androidx.annotation.Keep
import json.JsonKey

@Keep
data class AssignmentDTO(
    @JsonKey(value = "academic_term_id")
    val academicTermId: String? = null,
    @JsonKey(value = "assign_mode", alternate = ["assignMode"])
    val assignMode: String? = null,
    @JsonKey(value = "assignment_type", alternate = ["assignmentType"])
    val assignmentType: String? = null,
    @JsonKey(value = "attachments")
    val attachments: ArrayList<AttachmentDTO>? = null,
    @JsonKey(value = "class_id", alternate = ["classId"])
    val classId: String? = null,
    @JsonKey(value = "created_at", alternate = ["createdAt"])
    val createdAt: String? = null,
    @JsonKey(value = "deleted_at", alternate = ["deletedAt"])
    val deletedAt: String? = null,
    @JsonKey(value = "district_id", alternate = ["districtId"])
    val districtId: String? = null,
    @JsonKey(value = "googleClassroomId")
    val googleClassroomId: String? = null,
    @JsonKey(value = "due_date", alternate = ["dueDate"])
    val dueDate: String? = null,
    @JsonKey(value = "file_required", alternate = ["fileRequired"])
    val fileRequired: Boolean? = null,
    @JsonKey(value = "id")
    val id: String? = null,
    @JsonKey(value = "instructions")
    val instructions: String? = null,
    @JsonKey(value = "links")
    val links: ArrayList<String>? = null,
    @JsonKey(value = "max_points", alternate = ["maxPoints"])
    val maxPoints: Int? = null,
    @JsonKey(value = "reviewed_submissions", alternate = ["reviewedSubmissions"])
    val reviewedSubmissions: String? = null,
    @JsonKey(value = "schedule_arn", alternate = ["scheduleArn"])
    val scheduleArn: String? = null,
    @JsonKey(value = "schedule_date", alternate = ["scheduleDate"])
    val scheduleDate: String? = null,
    @JsonKey(value = "scheduled_at", alternate = ["scheduledAt"])
    val scheduledAt: String? = null,
    @JsonKey(value = "state")
    val state: String? = null,
    @JsonKey(value = "title")
    val title: String? = null,
    @JsonKey(value = "total_submissions", alternate = ["totalSubmissions"])
    val totalSubmissions: Int? = null,
    @JsonKey(value = "turned_in_submissions", alternate = ["turnedInSubmissions"])
    val turnedInSubmissions: Int? = null,
    @JsonKey(value = "updated_at", alternate = ["updatedAt"])
    val updatedAt: String? = null
) : MessageDTO()
