/*
 * Holds the flag record for a message: the reporter, status, flag id, resolution time and
 * resolution type. It writes itself to a Parcel field by field, and FlagDetailsParcelCreator must
 * read the same fields back in the same order.
 */
package com.branelor.thrillshare.messages.provider.domain.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.messages.model.FlagDetailsParcelCreator

@Keep
data class FlagDetails(
    val reportedBy: Reporter = Reporter(),
    val status: String = "",
    val messageFlagId: String = "",
    val resolvedAt: String = "",
    val resolutionType: String = ""
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The reporter's fields are written inline first rather than as a nested parcelable, so
        // the creator has to read them before it reads status.
        reportedBy.writeToParcel(dest, flags)
        dest.writeString(status)
        dest.writeString(messageFlagId)
        dest.writeString(resolvedAt)
        dest.writeString(resolutionType)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FlagDetails> = FlagDetailsParcelCreator()
    }
}
