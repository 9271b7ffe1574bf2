/*
 * Carries a reporter's names and ids between Android components as a Parcelable, writing five
 * strings and reading them back in the same order.
 */
package com.branelor.thrillshare.messages.provider.repository.remote.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class Reporter(
    @SerializedName("first_name") val firstName: String,
    @SerializedName("friendly_id") val friendlyId: String,
    @SerializedName("id") val id: String,
    @SerializedName("last_name") val lastName: String,
    @SerializedName("user_id") val userId: String
) : Parcelable {

    /**
     * The order here must match createFromParcel, since a parcel holds values by position, not by
     * name.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(firstName)
        out.writeString(friendlyId)
        out.writeString(id)
        out.writeString(lastName)
        out.writeString(userId)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Reporter> {
        /**
         * Each !! relies on writeToParcel never writing null, which the non-null properties
         * ensure.
         */
        override fun createFromParcel(parcel: Parcel): Reporter {
            return Reporter(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Reporter?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where the Android framework looks
         * for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Reporter> = Creator()
    }
}
