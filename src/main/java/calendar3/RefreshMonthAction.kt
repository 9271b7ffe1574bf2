/*
 * Resets the view model to the calendar's current position, loads that year and its two
 * neighbours, posts the selection and scroll values, then follows the current months.
 */
package calendar3

import androidx.lifecycle.asFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class RefreshMonthAction(private val owner: CalendarViewModel) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    val calendar = owner.calendar
    val currentYear = calendar.get(1)
    val previousYear = currentYear - 1
    val nextYear = currentYear + 1
    val currentMonth = calendar.get(2)
    owner.monthCount.value = currentMonth
    val currentWeek = calendar.get(3)
    // The week value is stored one lower, e.g. 1 becomes 0.
    val weekIndex = currentWeek - 1
    owner.yearCount.value = weekIndex
    CalendarViewModel.loadYear(owner, currentYear, false)
    CalendarViewModel.loadYear(owner, previousYear, true)
    CalendarViewModel.loadYear(owner, nextYear, false)
    // Records the three loaded years as the range, e.g. current year Y gives Y-1 to Y+1.
    owner.firstYear = previousYear
    owner.lastYear = nextYear
    owner.mutableSelectedDay.postValue(owner.monthCount.value)
    owner.mutableScrollIndex.postValue(owner.yearCount.value)
    val lifecycle = owner.getCurrentMonths()
    if (lifecycle != null) {
      val canonical = lifecycle.asFlow()
      if (canonical != null) {
        // collectLatest cancels the previous collector run on each new list and suspends while the
        // source is active.
        canonical.collectLatest(LoadMonthsCollector(owner, null) as suspend (List<String>) -> Unit)
      }
    }
  }
}
