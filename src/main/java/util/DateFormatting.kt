package util

import androidx.lifecycle.y0_2
import app.extensions.formatDateWithZone

/**
 * The UTC timestamp as the locale's date with year (app.extensions.formatDateWithZone: mask is
 * the default-argument mask, toUtc keeps the date in UTC); the announcement detail sheet shows
 * it with [formatTime].
 */
fun formatDate(mask: Int, timestamp: String, toUtc: Boolean): String =
    formatDateWithZone(mask, timestamp, toUtc)

/** The time of day of the UTC timestamp, in the device's zone (y0_2.M: 12-hour with am/pm). */
fun formatTime(timestamp: String): String = y0_2.M(timestamp)
