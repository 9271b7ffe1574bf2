/*
 * Describes the JSON shape of class-stream items read with Gson. The sealed base holds the fields
 * that every kind of item shares, and each subclass adds the fields for one kind: announcement,
 * assignment or assessment. The two submission classes are plain nested holders that the
 * assignment and assessment variants point to; they are not stream items themselves. Every
 * property is nullable except maxPoints, so a missing key leaves null instead of failing.
 */
package com.branelor.thrillshare.assignments.provider.data.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
sealed class StreamMessageDTO {
    /**
     * The shared properties have private setters, so Kotlin code outside the class can read them
     * but not reassign them; Gson fills them through field reflection, matching keys by their
     * SerializedName value.
     */
    @SerializedName("id")
    var id: String? = null
        private set

    @SerializedName("classId")
    var classId: String? = null
        private set

    @SerializedName("teacher")
    var teacher: TeacherDTO? = null
        private set

    @SerializedName("districtId")
    var districtId: String? = null
        private set

    @SerializedName("termId")
    var termId: String? = null
        private set

    @SerializedName("studentsIds")
    var studentsIds: ArrayList<String>? = null
        private set

    @SerializedName("scheduledAt")
    var scheduledAt: String? = null
        private set

    @SerializedName("deletedAt")
    var deletedAt: String? = null
        private set

    @SerializedName("state")
    var state: String? = null
        private set

    @SerializedName("createdAt")
    var createdAt: String? = null
        private set

    @SerializedName("updatedAt")
    var updatedAt: String? = null
        private set

    @SerializedName("statistics")
    var statistics: StatisticsDTO? = null
        private set

    @SerializedName("links")
    var links: List<String>? = null
        private set

    @SerializedName("attachments")
    var attachments: List<AttachmentDTO>? = null
        private set

    @Keep
    data class StreamAnnouncementDTO(
        @SerializedName("body") val body: String? = null
    ) : StreamMessageDTO()

    /**
     * Every constructor parameter has a default, so Kotlin also emits a no-arg constructor, and an
     * absent key keeps its default; for maxPoints that is 0 rather than null.
     */
    @Keep
    data class StreamAssignmentDTO(
        @SerializedName("assignMode") val assignMode: String? = null,

        @SerializedName("assignmentType") val assignmentType: String? = null,

        @SerializedName("dueDate") val dueDate: String? = null,

        @SerializedName("fileRequired") val fileRequired: Boolean? = null,

        @SerializedName("instructions") val instructions: String? = null,

        @SerializedName("maxPoints") val maxPoints: Int = 0,

        @SerializedName("title") val title: String? = null,

        @SerializedName("submissions") val submissions: List<StreamAssignmentSubmissionDTO>? = null,

        @SerializedName("submission") val submission: StreamAssignmentSubmissionDTO? = null,

        @SerializedName("googleClassroomId") val googleClassroomId: String? = null,

        @SerializedName("alternateLink") val alternateLink: String? = null
    ) : StreamMessageDTO()

    /**
     * The "dueDate" key lands in dueOn, and questionCount and totalPoints arrive as strings, so
     * any numeric use needs parsing first.
     */
    @Keep
    data class StreamAssessmentDTO(
        @SerializedName("name") val name: String? = null,
        @SerializedName("dueDate") val dueOn: String? = null,
        @SerializedName("status") val status: String? = null,
        @SerializedName("instructions") val instructions: String? = null,
        @SerializedName("questionCount") val questionCount: String? = null,
        @SerializedName("totalPoints") val totalPoints: String? = null,
        @SerializedName("submissions") val submissions: List<StreamAssessmentSubmissionDTO>? = null,
        @SerializedName("submission") val submission: StreamAssessmentSubmissionDTO? = null

    ) : StreamMessageDTO()

    /**
     * An assignment can carry a list of these under "submissions" and a single one under
     * "submission".
     */
    @Keep
    data class StreamAssignmentSubmissionDTO(
        @SerializedName("arn") val arn: String? = null,
        @SerializedName("reviewed") val reviewed: Boolean? = null,
        @SerializedName("turnedIn") val turnedIn: Boolean? = null,
        @SerializedName("grade") val grade: String? = null,
        @SerializedName("status") val status: String? = null
    )

    /**
     * The "turnedInAt" and "gradedAt" keys map to submittedOn and gradedOn; the timestamps stay
     * raw strings.
     */
    @Keep
    data class StreamAssessmentSubmissionDTO(
        @SerializedName("grade") val grade: String? = null,
        @SerializedName("status") val status: String? = null,
        @SerializedName("turnedInAt") val submittedOn: String? = null,
        @SerializedName("gradedAt") val gradedOn: String? = null
    )
}
