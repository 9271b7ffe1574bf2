package utils

import android.app.TimePickerDialog
import android.content.Context
import android.text.format.DateFormat
import androidx.annotation.StringRes
import androidx.lifecycle.y0_2
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/** Date and time helpers of the score form. */
object CommonUtils {

    /**
     * The date picker's selection (UTC milliseconds) as the form shows an event date, formatted in
     * UTC so the chosen day does not move with the device's zone.
     */
    @JvmStatic
    fun formatUtcDate(millis: Long): String {
        val format = SimpleDateFormat(y0_2.O().shortDayMonthYearPattern, Locale.getDefault())
        format.timeZone = TimeZone.getTimeZone("UTC")
        return format.format(Date(millis))
    }

    /**
     * Shows a time picker (titled [title], with [hint] as its message) starting at the current
     * time, and hands the picked time to [onTimeSet] as the form stores event times: the locale's
     * time-of-day pattern without whitespace.
     */
    @JvmStatic
    fun showTimePicker(context: Context, @StringRes title: Int, @StringRes hint: Int, onTimeSet: (String) -> Unit) {
        val now = Calendar.getInstance()
        val dialog = TimePickerDialog(
            context,
            { _, hourOfDay, minute ->
                val picked = Calendar.getInstance()
                picked.set(Calendar.HOUR_OF_DAY, hourOfDay)
                picked.set(Calendar.MINUTE, minute)
                val text = SimpleDateFormat(y0_2.O().timeAmPmPattern, Locale.getDefault()).format(picked.time)
                onTimeSet(text.replace("\\s".toRegex(), ""))
            },
            now.get(Calendar.HOUR_OF_DAY),
            now.get(Calendar.MINUTE),
            DateFormat.is24HourFormat(context)
        )
        dialog.setTitle(title)
        dialog.setMessage(context.getString(hint))
        dialog.show()
    }
}
