package dates

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * An article date ("yyyy-MM-dd'T'HH:mm:ss", as the article form passes it) as a Date, read in UTC
 * when [utc] is set and in the device's zone otherwise; an unreadable date gives the current time.
 */
fun convertDate(date: String, utc: Boolean): Date {
    val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH)
    format.timeZone = if (utc) TimeZone.getTimeZone("UTC") else TimeZone.getDefault()
    return runCatching { format.parse(date) }.getOrNull() ?: Date()
}
