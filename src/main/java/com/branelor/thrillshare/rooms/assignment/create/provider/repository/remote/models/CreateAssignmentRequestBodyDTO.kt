/*
 * Holds the JSON body sent to create an assignment. Gson writes each property under its
 * @SerializedName key, so Kotlin names can change but keys must match the server. Callers must
 * give class, title, points, type, mode and due date; the rest default to null or false.
 */
package com.branelor.thrillshare.rooms.assignment.create.provider.repository.remote.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CreateAssignmentRequestBodyDTO(
    @SerializedName("class_id") val classId: String,
    @SerializedName("title") val title: String,
    @SerializedName("instructions") val instructions: String? = null,
    @SerializedName("attachment_ids") val attachmentsIds: List<String>? = null,
    @SerializedName("links") val links: List<String>? = null,
    @SerializedName("students_ids") val studentsIds: ArrayList<String>? = null,
    @SerializedName("max_points") val maxPoints: Int,
    @SerializedName("assignment_type") val assignmentType: String,
    @SerializedName("assign_mode") val assignmentMode: String,
    @SerializedName("due_date") val dueDate: String,
    @SerializedName("scheduled_at") val scheduledAt: String? = null,
    @SerializedName("file_required") val fileRequired: Boolean = false,
    @SerializedName("class_ids") val classIds: List<String>? = null,
)
