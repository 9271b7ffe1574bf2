package androidx.lifecycle

import android.content.Context
import android.text.format.DateFormat
import androidx.fragment.app.FragmentManager
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.timepicker.MaterialTimePicker
import com.google.android.material.timepicker.TimeFormat
import java.util.Calendar
import java.util.TimeZone

/**
 * Picks a day and then a time of day (Material pickers, in the device's 12/24-hour setting) and hands
 * the chosen moment to onPicked as a calendar in the device's zone.
 */
fun k0(context: Context, fragmentManager: FragmentManager, onPicked: (Calendar) -> Unit) {
    val datePicker = MaterialDatePicker.Builder.datePicker().build()
    datePicker.addOnPositiveButtonClickListener { selection ->
        // The date picker's selection is midnight UTC of the chosen day.
        val utc = Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply { timeInMillis = selection }
        val now = Calendar.getInstance()
        val timePicker = MaterialTimePicker.Builder()
            .setTimeFormat(if (DateFormat.is24HourFormat(context)) TimeFormat.CLOCK_24H else TimeFormat.CLOCK_12H)
            .setHour(now.get(Calendar.HOUR_OF_DAY))
            .setMinute(now.get(Calendar.MINUTE))
            .build()
        timePicker.addOnPositiveButtonClickListener {
            val picked = Calendar.getInstance()
            picked.clear()
            picked.set(
                utc.get(Calendar.YEAR), utc.get(Calendar.MONTH), utc.get(Calendar.DAY_OF_MONTH),
                timePicker.hour, timePicker.minute
            )
            onPicked(picked)
        }
        timePicker.show(fragmentManager, "time_picker")
    }
    datePicker.show(fragmentManager, "date_picker")
}
