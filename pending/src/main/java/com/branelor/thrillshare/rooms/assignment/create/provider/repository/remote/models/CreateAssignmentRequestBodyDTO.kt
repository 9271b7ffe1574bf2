package com.branelor.thrillshare.rooms.assignment.create.provider.repository.remote.models

import androidx.annotation.Keep
import json.JsonKey

/**
 * Request body for creating an assignment. The request writes attachment ids under
 * "attachment_ids", while the response reads "attachments_ids". Nullable fields default to null,
 * and fileRequired defaults to false.
 */
@Keep
data class CreateAssignmentRequestBodyDTO(
    @JsonKey("class_id") val classId: String,
    @JsonKey("title") val title: String,
    @JsonKey("instructions") val instructions: String? = null,
    @JsonKey("attachment_ids") val attachmentsIds: List<String>? = null,
    @JsonKey("links") val links: List<String>? = null,
    @JsonKey("students_ids") val studentsIds: ArrayList<String>? = null,
    @JsonKey("max_points") val maxPoints: Int,
    @JsonKey("assignment_type") val assignmentType: String,
    @JsonKey("assign_mode") val assignmentMode: String,
    @JsonKey("due_date") val dueDate: String,
    @JsonKey("scheduled_at") val scheduledAt: String? = null,
    @JsonKey("file_required") val fileRequired: Boolean = false,
    @JsonKey("class_ids") val classIds: List<String>? = null,
)
