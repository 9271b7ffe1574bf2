package com.branelor.thrillshare.events.provider.repository.remote.api.models

import androidx.annotation.Keep
import fb.c_2

/**
 * Each property carries its wire key in c_2, so Kotlin names may differ, as filters maps to
 * "section_filter_ids". Kept so shrinking leaves constructor and fields intact. Defaults mark a
 * new event all day with empty strings and zero ids.
 */
@Keep
data class CreateEventDTO(
    @c_2("id") val id: Long? = null,
    @c_2("title") val title: String? = "",
    @c_2("description") val description: String? = "",
    @c_2("start_date") val startDate: String? = "",
    @c_2("end_date") val endDate: String? = "",
    @c_2("all_day") val allDay: Boolean? = true,
    @c_2("start_time") val startTime: String? = "",
    @c_2("end_time") val endTime: String? = "",
    @c_2("location") val location: String? = "",
    @c_2("latitude") val latitude: String? = "",
    @c_2("longitude") val longitude: String? = "",
    @c_2("user_id") val userId: Long? = 0L,
    @c_2("custom_section_id") val customSectionId: Long? = 0L,
    @c_2("section_filter_ids") val filters: List<Long>? = listOf()
)
