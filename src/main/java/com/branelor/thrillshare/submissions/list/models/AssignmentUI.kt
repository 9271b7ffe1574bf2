/*
 * Carries one assignment's display data as a Parcelable value that can travel between Android
 * components. Every property has a default, so a no-argument instance is possible. The two methods
 * build display text by filling a stored pattern with separate date and time parts.
 */
package com.branelor.thrillshare.submissions.list.models

import android.os.Parcelable
import androidx.annotation.Keep
import app.ui.attachments.AttachmentUi
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class AssignmentUI(
    val id: String = "",
    val classId: String = "",
    val teacher: TeacherUI = TeacherUI(),
    val districtId: String = "",
    val title: String = "",
    val instructions: String = "",
    val studentsIds: List<String> = arrayListOf(),
    val attachments: List<AttachmentUi> = arrayListOf(),
    val links: List<String> = arrayListOf(),
    val state: String = "",
    val maxPoints: Int = 0,
    val assignmentType: String = "",
    val assignMode: String = "",
    val dueDateAtFormat: String = "",
    val dueDateFormatted: String = "",
    val dueDate: String = "",
    val dueTime: String = "",
    val scheduledAt: String = "",
    val createdAtFormat: String = "",
    val createdDate: String = "",
    val createdTime: String = "",
    val updatedAt: String = "",
    val statistics: StatisticsUI = StatisticsUI(),
    val turnedId: String = "",
    val fileRequired: Boolean = false,
    val gradeRequired: Boolean = true,
    val showPlaceholder: Boolean = false,
    val googleClassroomId: String = "",
    val alternateLink: String = ""
) : Parcelable {

    /**
     * The pattern comes from dueDateAtFormat, with the date filling the first placeholder and the
     * time the second. For example, "%s at %s" with "Mar 3" and "10:00" gives "Mar 3 at 10:00".
     */
    fun getFormattedDueDate() = String.format(dueDateAtFormat, dueDateFormatted, dueTime)

    /**
     * This works the same way as the due date method, using the created pattern, date and time.
     */
    fun getFormattedCreateDate() = String.format(createdAtFormat, createdDate, createdTime)
}
