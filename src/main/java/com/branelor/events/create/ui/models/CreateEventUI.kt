/*
 * Carries the values for creating an event as one Parcelable object: @Parcelize writes and reads
 * every primary-constructor property, so an instance can travel in a Bundle or Intent.
 */
package com.branelor.events.create.ui.models

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Every property has a default, so an empty instance can be built; details is the only var and can
 * change in place, while the others change only through copy.
 */
@Keep
@Parcelize
data class CreateEventUI(
    val id: Long = 0L,
    val eventName: String = "",
    var details: String = "",
    val startDate: Long = 0L,
    val startDateFormatted: String = "",
    val endDate: Long = 0L,
    val endDateFormatted: String = "",
    val allDay: Boolean = false,
    val startTime: String = "",
    val endTime: String = "",
    val userId: Long = 0L,
    val location: String = "",
    val latitude: String = "",
    val longitude: String = "",
    val filters: List<String> = listOf()
) : Parcelable
