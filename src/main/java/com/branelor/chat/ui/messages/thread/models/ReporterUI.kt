/*
 * Carries a reporter's first name, last name and three identifier strings as a Parcelable value,
 * each defaulting to an empty string. writeToParcel writes the five strings in declaration order,
 * and CREATOR reads them back in that same order, replacing any null with an empty string.
 */
package com.branelor.chat.ui.messages.thread.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class ReporterUI(
    val firstName: String = "",
    val friendlyId: String = "",
    val id: String = "",
    val lastName: String = "",
    val userId: String = ""
) : Parcelable {

    /**
     * The write order here is the read order in CREATOR; swapping two writes would silently swap
     * values such as firstName and lastName on the receiving side.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(firstName)
            writeString(friendlyId)
            writeString(id)
            writeString(lastName)
            writeString(userId)
        }
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReporterUI> =
            object : Parcelable.Creator<ReporterUI> {
                // Reads the fields in the order writeToParcel writes them
                override fun createFromParcel(parcel: Parcel): ReporterUI =
                    ReporterUI(
                        parcel.readString() ?: "",
                        parcel.readString() ?: "",
                        parcel.readString() ?: "",
                        parcel.readString() ?: "",
                        parcel.readString() ?: ""
                    )

                override fun newArray(size: Int): Array<ReporterUI?> = arrayOfNulls(size)
            }
    }
}
