package Z2

import androidx.fragment.app.FragmentManager
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointForward
import com.google.android.material.datepicker.MaterialDatePicker
import java.util.Calendar
import java.util.TimeZone

object CommonUtils {
    /**
     * A date picker titled titleRes, opening on selection (today when none), whose days before
     * start (today when none) can't be picked. The picked day goes to onPositiveAction as a
     * Calendar that keeps the current time of day; the negative button or a cancel calls
     * onNegativeAction.
     */
    fun showDatePicker(
        fragmentManager: FragmentManager,
        titleRes: Int,
        selection: Long?,
        start: Long?,
        onPositiveAction: (Any?) -> Unit,
        onNegativeAction: () -> Unit
    ) {
        val today = MaterialDatePicker.todayInUtcMilliseconds()
        val from = start ?: today
        val constraints = CalendarConstraints.Builder()
            .setStart(from)
            .setValidator(DateValidatorPointForward.from(from))
            .build()
        val picker = MaterialDatePicker.Builder.datePicker()
            .setTitleText(titleRes)
            .setSelection(selection ?: today)
            .setCalendarConstraints(constraints)
            .build()
        picker.addOnPositiveButtonClickListener { picked ->
            val day = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
            day.timeInMillis = picked
            val date = Calendar.getInstance()
            date.set(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH))
            onPositiveAction(date)
        }
        picker.addOnNegativeButtonClickListener { onNegativeAction() }
        picker.addOnCancelListener { onNegativeAction() }
        picker.show(fragmentManager, picker.toString())
    }
}
