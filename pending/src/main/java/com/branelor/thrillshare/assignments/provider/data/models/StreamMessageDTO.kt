package com.branelor.thrillshare.assignments.provider.data.models

import androidx.annotation.Keep
import json.JsonKey

/**
 * Holds the fields every stream item shares; each subclass adds its own. Setters are private, so
 * values come only from JSON binding, and every shared field is null when its key is absent.
 */
@Keep
sealed class StreamMessageDTO {
    @JsonKey("id")
    var id: String? = null
        private set

    @JsonKey("classId")
    var classId: String? = null
        private set

    @JsonKey("teacher")
    var teacher: TeacherDTO? = null
        private set

    @JsonKey("districtId")
    var districtId: String? = null
        private set

    @JsonKey("termId")
    var termId: String? = null
        private set

    @JsonKey("studentsIds")
    var studentsIds: ArrayList<String>? = null
        private set

    @JsonKey("scheduledAt")
    var scheduledAt: String? = null
        private set

    @JsonKey("deletedAt")
    var deletedAt: String? = null
        private set

    @JsonKey("state")
    var state: String? = null
        private set

    @JsonKey("createdAt")
    var createdAt: String? = null
        private set

    @JsonKey("updatedAt")
    var updatedAt: String? = null
        private set

    @JsonKey("statistics")
    var statistics: StatisticsDTO? = null
        private set

    @JsonKey("links")
    var links: List<String>? = null
        private set

    @JsonKey("attachments")
    var attachments: List<AttachmentDTO>? = null
        private set

    /**
     * equals, hashCode and toString of these data classes cover only the constructor fields, so
     * two items differing only in shared fields such as id compare equal.
     */
    @Keep
    data class StreamAnnouncementDTO(
        @JsonKey("body") val body: String? = null
    ) : StreamMessageDTO()

    /**
     * maxPoints is the one non-null field: a missing key yields 0, so 0 cannot be told apart from
     * an absent value.
     */
    @Keep
    data class StreamAssignmentDTO(
        @JsonKey("assignMode") val assignMode: String? = null,

        @JsonKey("assignmentType") val assignmentType: String? = null,

        @JsonKey("dueDate") val dueDate: String? = null,

        @JsonKey("fileRequired") val fileRequired: Boolean? = null,

        @JsonKey("instructions") val instructions: String? = null,

        @JsonKey("maxPoints") val maxPoints: Int = 0,

        @JsonKey("title") val title: String? = null,

        @JsonKey("submissions") val submissions: List<StreamAssignmentSubmissionDTO>? = null,

        @JsonKey("submission") val submission: StreamAssignmentSubmissionDTO? = null,

        @JsonKey("googleClassroomId") val googleClassroomId: String? = null,

        @JsonKey("alternateLink") val alternateLink: String? = null
    ) : StreamMessageDTO()

    /**
     * The Kotlin names differ from the JSON keys: dueOn reads "dueDate". questionCount and
     * totalPoints are kept as strings, so callers must parse them.
     */
    @Keep
    data class StreamAssessmentDTO(
        @JsonKey("name") val name: String? = null,
        @JsonKey("dueDate") val dueOn: String? = null,
        @JsonKey("status") val status: String? = null,
        @JsonKey("instructions") val instructions: String? = null,
        @JsonKey("questionCount") val questionCount: String? = null,
        @JsonKey("totalPoints") val totalPoints: String? = null,
        @JsonKey("submissions") val submissions: List<StreamAssessmentSubmissionDTO>? = null,
        @JsonKey("submission") val submission: StreamAssessmentSubmissionDTO? = null

    ) : StreamMessageDTO()

    @Keep
    data class StreamAssignmentSubmissionDTO(
        @JsonKey("arn") val arn: String? = null,
        @JsonKey("reviewed") val reviewed: Boolean? = null,
        @JsonKey("turnedIn") val turnedIn: Boolean? = null,
        @JsonKey("grade") val grade: String? = null,
        @JsonKey("status") val status: String? = null
    )

    /**
     * submittedOn and gradedOn read "turnedInAt" and "gradedAt"; rename the property, not the key,
     * or binding stops filling them.
     */
    @Keep
    data class StreamAssessmentSubmissionDTO(
        @JsonKey("grade") val grade: String? = null,
        @JsonKey("status") val status: String? = null,
        @JsonKey("turnedInAt") val submittedOn: String? = null,
        @JsonKey("gradedAt") val gradedOn: String? = null
    )
}
