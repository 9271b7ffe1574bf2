/*
 * Carries one form response's id, student name, guardian name and update time across a Parcel as
 * four strings, and CREATOR rebuilds it.
 */
package com.branelor.forms.ui.models

import android.os.Parcel
import android.os.Parcelable
import androidx.activity.result.a_2
import androidx.annotation.Keep

@Keep
data class FormIndividualResponseUI(
    val id: String = "",
    val studentName: String = "",
    val guardianName: String = "",
    val updatedAt: String = ""
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Parcels are read back by position, so CREATOR must read these four strings in this same
     * order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(studentName)
        out.writeString(guardianName)
        out.writeString(updatedAt)
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<FormIndividualResponseUI> =
            a_2(22) as Parcelable.Creator<FormIndividualResponseUI>
    }
}
