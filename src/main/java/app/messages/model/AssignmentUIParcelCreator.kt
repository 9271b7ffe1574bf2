/*
 * Rebuilds an AssignmentUI from a parcel by reading each field back in the same order it was
 * written, so any change to that written order has to be made here too. newArray returns an array
 * of nulls of the requested size.
 */
package app.messages.model

import android.os.Parcel
import android.os.Parcelable
import app.assignment.AssignmentType
import app.ui.attachments.AttachmentUi
import com.branelor.thrillshare.rooms.assignment.create.ui.models.AssignmentUI

/**
 * AssignmentUI.CREATOR: the AssignmentUI case (id 4) of the merged FlagDetailsCreator, typed for
 * AssignmentUI. Reads the fields in the order AssignmentUI.writeToParcel writes them.
 */
class AssignmentUIParcelCreator : Parcelable.Creator<AssignmentUI> {
    override fun createFromParcel(parcel: Parcel): AssignmentUI {
        // Each string read is non-null asserted, so a null in the parcel throws here rather than
        // producing a half-built object.
        val id = parcel.readString()!!
        val classId = parcel.readString()!!
        val title = parcel.readString()!!
        val instructions = parcel.readString()!!
        // The attachment count comes first. For a count of 2, the loop reads two parcelable
        // attachments with AssignmentUI's class loader before the two string lists follow.
        val count = parcel.readInt()
        val attachments = ArrayList<AttachmentUi>(count)
        for (i in 0 until count) {
            attachments.add(parcel.readParcelable(AssignmentUI::class.java.classLoader)!!)
        }
        return AssignmentUI(
            id,
            classId,
            title,
            instructions,
            attachments,
            parcel.createStringArrayList()!!,
            parcel.createStringArrayList()!!,
            parcel.readInt(),
            AssignmentType.valueOf(parcel.readString()!!),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt() != 0,
            parcel.readInt() != 0
        )
    }

    override fun newArray(size: Int): Array<AssignmentUI?> = arrayOfNulls(size)
}
