package util

import androidx.lifecycle.y0_2
import app.extensions.formatDateWithZone

/**
 * The UTC timestamp as the locale's date with year (app.extensions.formatDateWithZone: mask is
 * the default-argument mask, toUtc keeps the date in UTC); the announcement detail sheet shows
 * it with [formatTime]. An empty timestamp (the sheet's default text) formats as an empty value.
 */
fun formatDate(mask: Int, timestamp: String, toUtc: Boolean): String =
    if (timestamp.isEmpty()) "" else formatDateWithZone(mask, timestamp, toUtc)

/**
 * The time of day of the UTC timestamp, in the device's zone (y0_2.M: 12-hour with am/pm); an empty
 * timestamp formats as an empty value.
 */
fun formatTime(timestamp: String): String = if (timestamp.isEmpty()) "" else y0_2.M(timestamp)
