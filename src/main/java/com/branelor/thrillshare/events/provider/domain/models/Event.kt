/*
 * Event is a plain model with empty defaults for each field, made Parcelable by hand so it can
 * travel in Bundles. writeToParcel writes id as a long, then the strings in declaration order with
 * allDay as an int among them, and filterNames last. The reader behind CREATOR must consume the
 * values in exactly that order, or fields shift.
 */
package com.branelor.thrillshare.events.provider.domain.models

import android.os.Parcel
import android.os.Parcelable
import androidx.activity.result.ChannelListItem
import androidx.annotation.Keep

@Keep
data class Event(
    val id: Long = 0L,
    val title: String = "",
    val venue: String = "",
    val address: String = "",
    val cityState: String = "",
    val state: String = "",
    val zip: String = "",
    val description: String = "",
    val allDay: Boolean = false,
    val day: String = "",
    val month: String = "",
    val year: String = "",
    val time: String = "",
    val formattedDate: String = "",
    val startAt: String = "",
    val endAt: String = "",
    val formattedStart: String = "",
    val formattedEnd: String = "",
    val latitude: String = "",
    val longitude: String = "",
    val filterNames: List<String> = emptyList(),
) : Parcelable {

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(id)
        out.writeString(title)
        out.writeString(venue)
        out.writeString(address)
        out.writeString(cityState)
        out.writeString(state)
        out.writeString(zip)
        out.writeString(description)
        // Writes 1 for true and 0 for false.
        out.writeInt(if (allDay) 1 else 0)
        out.writeString(day)
        out.writeString(month)
        out.writeString(year)
        out.writeString(time)
        out.writeString(formattedDate)
        out.writeString(startAt)
        out.writeString(endAt)
        out.writeString(formattedStart)
        out.writeString(formattedEnd)
        out.writeString(latitude)
        out.writeString(longitude)
        // Written last, so a reader must read it after longitude.
        out.writeStringList(filterNames)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Event> = ChannelListItem(28)
    }
}
