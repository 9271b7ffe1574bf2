package com.branelor.thrillshare.events.provider.repository.remote.api.models

import androidx.annotation.Keep
import fb.JsonKey

/**
 * Wire model for one event. Every field has a default, so a key missing from the payload yields
 * null, or false for allDay, instead of failing. Dates, times and coordinates stay as raw strings
 * here, so any parsing or number conversion must happen downstream and handle null or malformed
 * text. filterNames maps the singular key "filter_name".
 */
@Keep
data class EventDTO(
    @JsonKey("id")
    val id: Long? = null,
    @JsonKey("title")
    val title: String? = null,
    @JsonKey("venue")
    val venue: String? = null,
    @JsonKey("address")
    val address: String? = null,
    @JsonKey("city_state")
    val cityState: String? = null,
    @JsonKey("state")
    val state: String? = null,
    @JsonKey("zip")
    val zip: String? = null,
    @JsonKey("description")
    val description: String? = null,
    @JsonKey("all_day")
    val allDay: Boolean = false,
    @JsonKey("day")
    val day: String? = null,
    @JsonKey("month")
    val month: String? = null,
    @JsonKey("year")
    val year: String? = null,
    @JsonKey("time")
    val time: String? = null,
    @JsonKey("formatted_date")
    val formattedDate: String? = null,
    @JsonKey("formatted_start")
    val formattedStart: String? = null,
    @JsonKey("formatted_end")
    val formattedEnd: String? = null,
    @JsonKey("start_at")
    val startAt: String? = null,
    @JsonKey("end_at")
    val endAt: String? = null,
    @JsonKey("latitude")
    val latitude: String? = null,
    @JsonKey("longitude")
    val longitude: String? = null,
    @JsonKey("filter_name")
    val filterNames: MutableList<String>? = null
)
