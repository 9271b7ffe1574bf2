/*
 * Gson response nesting the dates map under calendars; null if that key is absent.
 */
package com.branelor.calendar.provider.cloud.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CalendarDatesResponse(
    @SerializedName("calendars")
    val datesMap: CalendarDatesMapDTO? = null,
)
