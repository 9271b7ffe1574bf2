package collector

import app.featureflags.SuccessState
import app.featureflags.UiState
import calendar.CalendarDates
import calendar3.CalendarViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects the calendar-dates request of one loaded year (kind 2, FilterCollector): the day keys of
 * a successful response join the view model's marked dates (mutableSelectedDates, a set of day keys);
 * loading and error states change nothing.
 */
class DispatchingCollector(
    val year: Int,
    val kind: Int,
    val owner: CalendarViewModel,
) : FlowCollector<UiState> {
    override suspend fun emit(value: UiState) {
        if (value !is SuccessState) return
        val dates = (value.data as? CalendarDates)?.dates ?: return
        @Suppress("UNCHECKED_CAST")
        val marked = owner.mutableSelectedDates as kotlinx.coroutines.flow.MutableStateFlow<Any?>
        marked.value = (marked.value as Set<Any?>) + dates
    }
}
