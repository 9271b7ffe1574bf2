/*
 * Holds one assignment as Gson reads it from remote JSON, typed as a MessageDTO next to the
 * announcement model. Every property is nullable and defaults to null, so absent keys stay null
 * and Gson can build the object through the generated no-argument constructor. Callers must
 * null-check each field before use.
 */
package com.branelor.thrillshare.stream.provider.repository.remote.models

import dto.MessageDTO
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Key names work as in the announcement model: Gson writes the first name in each annotation, and
 * the alternates let a camelCase payload load too. academic_term_id, attachments,
 * googleClassroomId, id, instructions, links, state and title are read only in the spelling shown.
 * The total_submissions and turned_in_submissions counts are integers, but reviewed_submissions is
 * held as a String, so comparing it with them needs a conversion. Date and time values stay
 * unparsed strings, and Keep preserves the field names that reflection reads.
 */
@Keep
data class AssignmentDTO(
    @SerializedName(value = "academic_term_id")
    val academicTermId: String? = null,
    @SerializedName(value = "assign_mode", alternate = ["assignMode"])
    val assignMode: String? = null,
    @SerializedName(value = "assignment_type", alternate = ["assignmentType"])
    val assignmentType: String? = null,
    @SerializedName(value = "attachments")
    val attachments: ArrayList<AttachmentDTO>? = null,
    @SerializedName(value = "class_id", alternate = ["classId"])
    val classId: String? = null,
    @SerializedName(value = "created_at", alternate = ["createdAt"])
    val createdAt: String? = null,
    @SerializedName(value = "deleted_at", alternate = ["deletedAt"])
    val deletedAt: String? = null,
    @SerializedName(value = "district_id", alternate = ["districtId"])
    val districtId: String? = null,
    @SerializedName(value = "googleClassroomId")
    val googleClassroomId: String? = null,
    @SerializedName(value = "due_date", alternate = ["dueDate"])
    val dueDate: String? = null,
    @SerializedName(value = "file_required", alternate = ["fileRequired"])
    val fileRequired: Boolean? = null,
    @SerializedName(value = "id")
    val id: String? = null,
    @SerializedName(value = "instructions")
    val instructions: String? = null,
    @SerializedName(value = "links")
    val links: ArrayList<String>? = null,
    @SerializedName(value = "max_points", alternate = ["maxPoints"])
    val maxPoints: Int? = null,
    @SerializedName(value = "reviewed_submissions", alternate = ["reviewedSubmissions"])
    val reviewedSubmissions: String? = null,
    @SerializedName(value = "schedule_arn", alternate = ["scheduleArn"])
    val scheduleArn: String? = null,
    @SerializedName(value = "schedule_date", alternate = ["scheduleDate"])
    val scheduleDate: String? = null,
    @SerializedName(value = "scheduled_at", alternate = ["scheduledAt"])
    val scheduledAt: String? = null,
    @SerializedName(value = "state")
    val state: String? = null,
    @SerializedName(value = "title")
    val title: String? = null,
    @SerializedName(value = "total_submissions", alternate = ["totalSubmissions"])
    val totalSubmissions: Int? = null,
    @SerializedName(value = "turned_in_submissions", alternate = ["turnedInSubmissions"])
    val turnedInSubmissions: Int? = null,
    @SerializedName(value = "updated_at", alternate = ["updatedAt"])
    val updatedAt: String? = null
) : MessageDTO()
