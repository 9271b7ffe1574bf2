/*
 * Holds a reporter's five identifying strings and makes them parcelable so they can be passed
 * between Android components in a Bundle or Intent.
 */
package com.branelor.thrillshare.messages.provider.domain.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.messages.model.ReporterParcelCreator

@Keep
data class Reporter(
    val id: String = "",
    val firstName: String = "",
    val friendlyId: String = "",
    val lastName: String = "",
    val userId: String = ""
) : Parcelable {

    /**
     * Writes the five strings in fixed order, and the creator must read them back in exactly this
     * order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(firstName)
        out.writeString(friendlyId)
        out.writeString(lastName)
        out.writeString(userId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Reporter> = ReporterParcelCreator()
    }
}
