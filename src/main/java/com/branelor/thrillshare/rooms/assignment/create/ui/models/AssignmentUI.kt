/*
 * Holds an assignment's form fields and flattens them into an Android Parcel. writeToParcel emits
 * fields in a fixed order, and the CREATOR that rebuilds the object must read them in that same
 * order and encoding.
 */
package com.branelor.thrillshare.rooms.assignment.create.ui.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import app.ui.attachments.AttachmentUi

import app.assignment.AssignmentType

import app.messages.model.AssignmentUIParcelCreator

@Keep
data class AssignmentUI(
    val id: String = "",
    val classId: String = "",
    val title: String = "",
    var instructions: String = "",
    val attachments: List<AttachmentUi> = mutableListOf(),
    val links: ArrayList<String> = arrayListOf(),
    val studentsIds: ArrayList<String> = arrayListOf(),
    val maxPoints: Int = 0,
    var assignmentType: AssignmentType = AssignmentType.ASSIGNMENT_TYPE_UNGRADED,
    var assignmentMode: String = "",
    var dueDate: String = "",
    var dueTime: String = "",
    var scheduleDate: String = "",
    var fileRequired: Boolean = true,
    var gradeRequired: Boolean = false,
) : Parcelable {
    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which the Parcelable framework looks up by
         * reflection.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<AssignmentUI> = AssignmentUIParcelCreator()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(classId)
        out.writeString(title)
        out.writeString(instructions)
        // The count comes first so the reader knows how many attachment entries follow; an empty
        // list writes just 0.
        out.writeInt(attachments.size)
        for (attachment in attachments) {
            out.writeParcelable(attachment, flags)
        }
        out.writeStringList(links)
        out.writeStringList(studentsIds)
        out.writeInt(maxPoints)
        // Stored by enum constant name, so renaming a constant changes the written value.
        out.writeString(assignmentType.name)
        out.writeString(assignmentMode)
        out.writeString(dueDate)
        out.writeString(dueTime)
        out.writeString(scheduleDate)
        // Booleans are written as ints, 1 for true and 0 for false.
        out.writeInt(if (fileRequired) 1 else 0)
        out.writeInt(if (gradeRequired) 1 else 0)
    }
}
