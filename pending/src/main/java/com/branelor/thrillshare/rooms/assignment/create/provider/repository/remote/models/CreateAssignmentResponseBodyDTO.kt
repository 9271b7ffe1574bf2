package com.branelor.thrillshare.rooms.assignment.create.provider.repository.remote.models

import androidx.annotation.Keep
import json.JsonKey

/**
 * Response for a created assignment. Unlike the request, it always carries id, districtId, teacher
 * and a non-null schedule_date read from "schedule_date", not "scheduled_at". If "file_required"
 * is absent, fileRequired falls back to false.
 */
@Keep
data class CreateAssignmentResponseBodyDTO(
    @JsonKey("id") val id: String,
    @JsonKey("class_id") val classId: String,
    @JsonKey("district_id") val districtId: String,
    @JsonKey("teacher") val teacher: TeacherDTO,
    @JsonKey("title") val title: String,
    @JsonKey("instructions") val instructions: String? = null,
    @JsonKey("attachments_ids") val attachmentsIds: ArrayList<String>? = null,
    @JsonKey("links") val links: ArrayList<String>? = null,
    @JsonKey("students_ids") val studentsIds: ArrayList<String>? = null,
    @JsonKey("max_points") val maxPoints: Int,
    @JsonKey("assignment_type") val assignmentType: String,
    @JsonKey("assign_mode") val assignmentMode: String,
    @JsonKey("due_date") val due_date: String,
    @JsonKey("schedule_date") val schedule_date: String,
    @JsonKey("file_required") val fileRequired: Boolean = false
)
