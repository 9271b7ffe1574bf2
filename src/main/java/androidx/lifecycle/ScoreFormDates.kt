package androidx.lifecycle

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * A date as the score form shows it (the locale's date with year, as y0_2.r and the date picker
 * write it) in [pattern]; the text as it is when it is no such date.
 */
fun String?.convertDatePattern(pattern: String): String? =
    reformatSafely(this, getLocaleSettings().getShortDayMonthYearPattern(), pattern)

/**
 * A time as the score form keeps it (the locale's time of day without whitespace, as the time
 * picker writes it) in [pattern]; the text as it is when it is no such time.
 */
fun String?.formatTimeSafely(pattern: String): String? =
    reformatSafely(this, getLocaleSettings().getTimeAmPmPattern().replace(" ", ""), pattern)

private fun reformatSafely(text: String?, from: String, to: String): String? {
    if (text == null) return null
    return try {
        val date = SimpleDateFormat(from, Locale.getDefault()).parse(text)
        if (date != null) SimpleDateFormat(to, Locale.getDefault()).format(date) else text
    } catch (e: ParseException) {
        text
    }
}
