package app.common.extensions

import android.content.Context
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.y0_2
import app.extensions.showDatePicker
import app.extensions.showTimePickerDialog
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Picks a moment: a date picker, then a time picker opening on the picked day; the picked day with
 * the picked hour and minute goes to onDateSet (seconds cleared). A cancel of either calls onCancel.
 */
fun Context.showDateRangePicker(
    fragmentManager: FragmentManager,
    onDateSet: (Calendar) -> Unit,
    onCancel: () -> Unit
) {
    showDatePicker(fragmentManager, { day ->
        showTimePickerDialog({ hour, minute ->
            day.set(Calendar.HOUR_OF_DAY, hour)
            day.set(Calendar.MINUTE, minute)
            day.set(Calendar.SECOND, 0)
            day.set(Calendar.MILLISECOND, 0)
            onDateSet(day)
        }, onCancel, day)
    }, onCancel)
}

/** The moment as an API timestamp (isoDateTimePattern, in UTC): the form y0_2.C0 reads back. */
fun Date.toDisplayDate(): String {
    val format = SimpleDateFormat(y0_2.O().isoDateTimePattern, Locale.getDefault())
    format.timeZone = TimeZone.getTimeZone("UTC")
    return format.format(this)
}
