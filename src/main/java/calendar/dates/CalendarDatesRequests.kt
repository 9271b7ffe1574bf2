package calendar.dates

import app.models.Filter

/**
 * CalendarDatesRequest for Kotlin callers that hold the filters as an untyped list (FilterCollector
 * gets them from the Java calendar view model).
 */
@Suppress("UNCHECKED_CAST")
fun CalendarDatesRequest(apiHolder: CalendarApiHolder, filters: MutableList<Any?>, page: Int): CalendarDatesRequest =
    CalendarDatesRequest(apiHolder, filters as List<Filter>, page)
