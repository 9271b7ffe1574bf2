package app.extensions

import android.app.TimePickerDialog
import android.content.Context
import android.text.format.DateFormat
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.y0_2
import com.google.android.material.datepicker.MaterialDatePicker
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

/**
 * The UTC timestamp as the locale's date with year, in the device's zone or in UTC when toUtc is
 * set; mask is the default-argument mask of y0_2.z (callers pass 2: the pattern left at its default).
 */
fun formatDateWithZone(mask: Int, timestamp: String, toUtc: Boolean): String =
    y0_2.z(timestamp, y0_2.O().getShortDayMonthYearPattern(), toUtc, mask)

/** The UTC timestamp as the date with year, with English month names, in the device's zone. */
fun String.toEnglishDate(): String {
    val format = SimpleDateFormat(y0_2.O().getShortDayMonthYearPattern(), Locale.ENGLISH)
    format.timeZone = TimeZone.getDefault()
    return format.format(y0_2.C0(this, TimeZone.getTimeZone("UTC")))
}

/**
 * A date picker's selection (UTC midnight of the picked day, in millis) as the locale's date with
 * year; read in UTC so the picked day does not move in zones west of UTC.
 */
fun Long.formatDateInZone(): String {
    val format = SimpleDateFormat(y0_2.O().getShortDayMonthYearPattern(), Locale.getDefault())
    format.timeZone = TimeZone.getTimeZone("UTC")
    return format.format(this)
}

/**
 * Shows a Material date picker; the picked day goes to onDateSet as a Calendar that keeps the
 * current time of day, a cancel or the negative button calls onCancel.
 */
fun Context.showDatePicker(
    fragmentManager: FragmentManager,
    onDateSet: (Calendar) -> Unit,
    onCancel: () -> Unit
) {
    val picker = MaterialDatePicker.Builder.datePicker().build()
    picker.addOnPositiveButtonClickListener { selection ->
        val day = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        day.timeInMillis = selection
        val picked = Calendar.getInstance()
        picked.set(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH))
        onDateSet(picked)
    }
    picker.addOnNegativeButtonClickListener { onCancel() }
    picker.addOnCancelListener { onCancel() }
    picker.show(fragmentManager, picker.toString())
}

/**
 * Shows a time picker opening on initial (now when null), in the device's 12/24-hour setting; the
 * picked hour and minute go to onTimeSet, a cancel calls onCancel.
 */
fun Context.showTimePickerDialog(
    onTimeSet: (Int, Int) -> Unit,
    onCancel: () -> Unit,
    initial: Calendar?
) {
    val start = initial ?: Calendar.getInstance()
    val dialog = TimePickerDialog(
        this,
        { _, hour, minute -> onTimeSet(hour, minute) },
        start.get(Calendar.HOUR_OF_DAY),
        start.get(Calendar.MINUTE),
        DateFormat.is24HourFormat(this)
    )
    dialog.setOnCancelListener { onCancel() }
    dialog.show()
}
