package app.dates

import androidx.lifecycle.y0_2
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * The API's timestamps (date and time as in the locale's isoDateTimePattern) in and out of Date,
 * always read and written in UTC unless a caller asks for the device's zone.
 */

/** The date as an API timestamp in UTC (what the forms store as due dates). */
fun Date.toDate(): String {
    val format = SimpleDateFormat(y0_2.O().isoDateTimePattern, Locale.getDefault())
    format.timeZone = TimeZone.getTimeZone("UTC")
    return format.format(this)
}

/** An API timestamp in UTC as a Date. */
fun String.toDate(): Date = parseIsoDate()

/** An API timestamp in UTC as a Date. */
fun String.parseIsoDate(): Date = y0_2.C0(this, TimeZone.getTimeZone("UTC"))

/** An API timestamp as a Date, read in UTC when isUtc is set, else in the device's zone. */
fun String.parseDateToDate(isUtc: Boolean): Date =
    y0_2.C0(this, if (isUtc) TimeZone.getTimeZone("UTC") else TimeZone.getDefault())
