/*
 * Gson model mapping date strings to integers; dates stays null when the key is missing.
 */
package com.branelor.calendar.provider.cloud.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CalendarDatesMapDTO(
    @SerializedName("dates")
    val dates: Map<String, Int>? = null,
)
