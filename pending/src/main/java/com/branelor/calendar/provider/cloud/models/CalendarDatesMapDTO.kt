package com.branelor.calendar.provider.cloud.models

import androidx.annotation.Keep
import fb.c_2

/**
 * Both the map and the response wrapper default to null, so a missing key deserializes instead of
 * failing.
 */
@Keep
data class CalendarDatesMapDTO(
    @c_2("dates")
    val dates: Map<String, Int>? = null,
)
