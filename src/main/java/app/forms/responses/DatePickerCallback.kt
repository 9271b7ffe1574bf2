/*
 * Receives the Calendar picked in a date dialog and sends that instant, turned into a UTC string
 * by formatDate, to the shared view model's search.
 */
package app.forms.responses

import java.util.Calendar

class DatePickerCallback(
    private val fragment: ResponseDetailsFragment,
    private val kind: Int,
) : Function1<Calendar, Unit> {

    /**
     * Implementing Function1 lets this object be passed wherever a (Calendar) -> Unit callback is
     * expected.
     */
    override fun invoke(calendar: Calendar) {
        onDateSet(calendar)
    }

    private fun onDateSet(calendar: Calendar) {
        when (kind) {
            0 -> {
                val vm = ResponseDetailsFragment.defaultIndex
                fragment.viewModel.search(ResponseDetailsFragment.formatDate(fragment, calendar.time))
            }
            else -> {
                val vm = ResponseDetailsFragment.defaultIndex
                fragment.viewModel.search(ResponseDetailsFragment.formatDate(fragment, calendar.time))
            }
        }
    }
}
