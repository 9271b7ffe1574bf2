/*
 * Holds one event decoded by Gson from the remote API's JSON, with each property bound to its
 * snake_case key by @SerializedName. Every field has a default, so a missing key leaves null, or
 * false for allDay. Dates, times and coordinates stay as unparsed strings, and the "filter_name"
 * key fills the filterNames list.
 */
package com.branelor.thrillshare.events.provider.repository.remote.api.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class EventDTO(
    @SerializedName("id")
    val id: Long? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("venue")
    val venue: String? = null,
    @SerializedName("address")
    val address: String? = null,
    @SerializedName("city_state")
    val cityState: String? = null,
    @SerializedName("state")
    val state: String? = null,
    @SerializedName("zip")
    val zip: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("all_day")
    val allDay: Boolean = false,
    @SerializedName("day")
    val day: String? = null,
    @SerializedName("month")
    val month: String? = null,
    @SerializedName("year")
    val year: String? = null,
    @SerializedName("time")
    val time: String? = null,
    @SerializedName("formatted_date")
    val formattedDate: String? = null,
    @SerializedName("formatted_start")
    val formattedStart: String? = null,
    @SerializedName("formatted_end")
    val formattedEnd: String? = null,
    @SerializedName("start_at")
    val startAt: String? = null,
    @SerializedName("end_at")
    val endAt: String? = null,
    @SerializedName("latitude")
    val latitude: String? = null,
    @SerializedName("longitude")
    val longitude: String? = null,
    @SerializedName("filter_name")
    val filterNames: MutableList<String>? = null
)
