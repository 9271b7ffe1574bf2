package com.branelor.thrillshare.assignments.provider.data.models

import androidx.annotation.Keep
import fb.c_2

@Keep
data class AssignmentDTO(
    @c_2("id") val id: String? = null,
    @c_2("classId") val classId: String? = null,
    @c_2("teacher") val teacher: TeacherDTO? = null,
    @c_2("districtId") val districtId: String? = null,
    @c_2("title") val title: String? = null,
    @c_2("instructions") val instructions: String? = null,
    @c_2("studentsIds") val studentsIds: ArrayList<String>? = null,
    @c_2("attachments") val attachments: ArrayList<AttachmentDTO>? = null,
    @c_2("links") val links: ArrayList<String>? = null,
    @c_2("state") val state: String? = null,
    @c_2("maxPoints") val maxPoints: Int? = null,
    @c_2("assignmentType") val assignmentType: String? = null,
    @c_2("assignMode") val assignMode: String? = null,
    @c_2("dueDate") val dueDate: String? = null,
    @c_2("scheduledAt") val scheduledAt: String? = null,
    @c_2("createdAt") val createdAt: String? = null,
    @c_2("updatedAt") val updatedAt: String? = null,
    @c_2("statistics") val statistics: StatisticsDTO? = null,
    @c_2("fileRequired") val fileRequired: Boolean? = null,
    @c_2("googleClassroomId") val googleClassroomId: String? = null,
    @c_2("translated") val translatedContentDTO: TranslatedContentDTO? = null,
    @c_2("alternateLink") val alternateLink: String? = null
)
