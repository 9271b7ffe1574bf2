package androidx.lifecycle

import android.view.View
import app.common.extensions.showSnackbar
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * A date picker's pick (milliseconds) as the score form shows its date: the locale's day, month and
 * year, read in UTC when [toUtc] is set (the picker's days are UTC midnights), else in the device's zone.
 */
fun formatMillis(millis: Long, toUtc: Boolean): String {
    val format = SimpleDateFormat(y0_2.O().shortDayMonthYearPattern, Locale.getDefault())
    if (toUtc) format.timeZone = TimeZone.getTimeZone("UTC")
    return format.format(Date(millis))
}

/** The score form's name for [showSnackbar]: the message resource shown on this view. */
fun View.setViewOffset(messageRes: Int, isError: Boolean) = showSnackbar(messageRes, isError)
