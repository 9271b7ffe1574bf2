/*
 * Holds one event to create as a Gson model, binding each property to a snake_case JSON key;
 * CreateEventRequestBodyDTO wraps it.
 */
package com.branelor.thrillshare.events.provider.repository.remote.api.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Every property has a default, so callers set only what they need: id starts null, text fields
 * empty, allDay true, the user and section ids 0 and filters empty; coordinates stay strings.
 */
@Keep
data class CreateEventDTO(
    @SerializedName("id") val id: Long? = null,
    @SerializedName("title") val title: String? = "",
    @SerializedName("description") val description: String? = "",
    @SerializedName("start_date") val startDate: String? = "",
    @SerializedName("end_date") val endDate: String? = "",
    @SerializedName("all_day") val allDay: Boolean? = true,
    @SerializedName("start_time") val startTime: String? = "",
    @SerializedName("end_time") val endTime: String? = "",
    @SerializedName("location") val location: String? = "",
    @SerializedName("latitude") val latitude: String? = "",
    @SerializedName("longitude") val longitude: String? = "",
    @SerializedName("user_id") val userId: Long? = 0L,
    @SerializedName("custom_section_id") val customSectionId: Long? = 0L,
    @SerializedName("section_filter_ids") val filters: List<Long>? = listOf()
)
