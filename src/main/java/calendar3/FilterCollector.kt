/*
 * Builds a CalendarDatesRequest from the owner's repository, the filters and filterPosition, then
 * collects its flow into a DispatchingCollector given filterPosition, 2 and the owner, suspending
 * until the flow completes.
 */
package calendar3

import calendar.dates.CalendarDatesRequest

import collector.DispatchingCollector
import kotlinx.coroutines.CoroutineScope

class FilterCollector(
  private val owner: CalendarViewModel,
  private val filters: MutableList<Any?>,
  private val filterPosition: Int,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    val params = CalendarDatesRequest(owner.calendarRepository, filters, filterPosition)
    val collector = DispatchingCollector(filterPosition, 2, owner)
    params.flow.collect(collector)
  }
}
