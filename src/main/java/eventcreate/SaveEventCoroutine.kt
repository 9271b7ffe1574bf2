/*
 * Builds a CreateEventRequestBody from the view model's form state, sends it through the event
 * repository and reacts to the outcome. The visibility value is posted true before the request and
 * false after a Failure or a Success. On failure, one of two error messages is shown, chosen by
 * showMessages. On success, an analytics event is tracked, the delete signal is set and
 * deleteEvent is called.
 */
package eventcreate

import androidx.lifecycle.y0_2
import app.recipients.SelectionElementWithLong
import app.result3.Failure
import app.result3.Success
import events.CreateEventRequestBody
import util.isNullOrZero
import util.orFalse
import util.orZero

/**
 * This is a suspend extension, so it must run inside a coroutine, and it suspends at the
 * repository call.
 */
suspend fun CreateEventViewModel.saveEvent(showMessages: Boolean) {
    mutableVisibility.postValue(true)
    val schoolId = organizationsRepository.school.value.id
    // A missing selected calendar gives section id 0 here, while calendarId below stays null.
    val sectionId = mutableSelectedCalendar.value?.id.orZero()
    // A null eventId becomes 0L, and a zero id later marks the save as a create rather than an
    // edit.
    val editedEventId = eventId.value ?: 0L
    val eventTitle = title.text
    val details = description.value
    val start = y0_2.k(startDateText.text, y0_2.O().datePattern)
    val end = y0_2.k(endDateText.text, y0_2.O().datePattern)
    val isAllDay = allDay.value
    // The times as the form shows them (the time pickers write them in the locale's time pattern)
    val startTimeValue = y0_2.o(startTime.text, y0_2.O().getTimeAmPmPattern())
    // Times are only sent for events that are not all-day
    val startTimeOrNull = if (!allDay.value.orFalse()) startTimeValue else null
    val endTimeValue = y0_2.o(endTime.text, y0_2.O().getTimeAmPmPattern())
    val endTimeOrNull = if (!allDay.value.orFalse()) endTimeValue else null
    // The chosen location's address, latitude and longitude fill these three positions, and all
    // three are null when no location is set.
    val locationId = location.value?.address
    val shortName = location.value?.latitude
    val parentOrgId = location.value?.longitude
    // Example: a selection of a SelectionElementWithLong with id 5 and one plain element yields
    // filterIds [5, -1].
    val filters = filtersState.value.selected
    // Filters without an id are sent as -1
    val filterIds = filters.map { filter ->
        if (filter is SelectionElementWithLong) filter.id else -1L
    }
    val current = userRepository.user.value.id
    val calendarId = mutableSelectedCalendar.value?.id
    val requestBody = CreateEventRequestBody(
        eventTitle, details, start, end, isAllDay,
        startTimeOrNull, endTimeOrNull, locationId, shortName,
        parentOrgId, current, calendarId, filterIds
    )
    val result = eventRepository.loadEvents(
        schoolId, sectionId, editedEventId, requestBody
    )
    // Failure and Success are checked separately, so a result of any other type posts no
    // visibility change and shows no message.
    if (result is Failure) {
        if (showMessages) {
            showError(2132017602)
        } else {
            showError(2132017597)
        }
        mutableVisibility.postValue(false)
    }
    if (result is Success) {
        mutableVisibility.postValue(false)
        // eventId is read again after the request. For example, eventId 42 gives action "edit"
        // with params section=events and id=42, while a null or 0 id gives "create" with only the
        // section entry.
        val savedEventId = eventId.value.orZero()
        val isEdit = !savedEventId.isNullOrZero()
        val action = if (isEdit) "edit" else "create"
        val params = hashMapOf("section" to "events")
        if (isEdit) {
            params["id"] = eventId.value.orZero().toString()
        }
        analytics.track(action, params)
        // A new Any() is set on mutableDeleteEvent before deleteEvent is called, and both happen
        // only on Success.
        mutableDeleteEvent.setValue(Any())
        deleteEvent()
    }
}
