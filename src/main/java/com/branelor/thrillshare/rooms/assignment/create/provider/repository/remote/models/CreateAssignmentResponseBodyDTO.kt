/*
 * Holds the JSON returned once an assignment is created: the server-assigned id and district id,
 * the nested TeacherDTO, and the stored assignment fields. Gson reads each key named in
 * @SerializedName, and several differ from the request body, such as attachments_ids here against
 * attachment_ids and schedule_date against scheduled_at.
 */
package com.branelor.thrillshare.rooms.assignment.create.provider.repository.remote.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CreateAssignmentResponseBodyDTO(
    @SerializedName("id") val id: String,
    @SerializedName("class_id") val classId: String,
    @SerializedName("district_id") val districtId: String,
    @SerializedName("teacher") val teacher: TeacherDTO,
    @SerializedName("title") val title: String,
    @SerializedName("instructions") val instructions: String? = null,
    @SerializedName("attachments_ids") val attachmentsIds: ArrayList<String>? = null,
    @SerializedName("links") val links: ArrayList<String>? = null,
    @SerializedName("students_ids") val studentsIds: ArrayList<String>? = null,
    @SerializedName("max_points") val maxPoints: Int,
    @SerializedName("assignment_type") val assignmentType: String,
    @SerializedName("assign_mode") val assignmentMode: String,
    @SerializedName("due_date") val due_date: String,
    @SerializedName("schedule_date") val schedule_date: String,
    @SerializedName("file_required") val fileRequired: Boolean = false
)
