package com.branelor.calendar.provider.cloud.models

import androidx.annotation.Keep
import fb.c_2

/**
 * The "calendars" key maps to datesMap, so callers must null-check before reading dates.
 */
@Keep
data class CalendarDatesResponse(
    @c_2("calendars")
    val datesMap: CalendarDatesMapDTO? = null,
)
