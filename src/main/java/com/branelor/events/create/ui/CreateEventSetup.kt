package com.branelor.events.create.ui

import androidx.core.util.Pair
import app.recipients.SelectionElement
import app.recipients.SelectionElements
import com.branelor.events.create.ui.models.CreateEventUI
import com.branelor.thrillshare.events.provider.domain.models.Event
import eventcreate.CreateEventViewModel
import places.FormDetails

/**
 * Fills the create form from the event being edited (CreateEventFragment calls it once, with the
 * event mapped by toCreateEventUI): the loaded form state is kept as eventUI, so leaving without
 * changes is recognised, and every field shows the event's value.
 */
fun CreateEventViewModel.setupViewModelAfterInitialisation(isEdited: Boolean, eventUI: CreateEventUI, event: Event) {
    this.isEdited.value = isEdited
    this.eventUI = eventUI
    eventId.value = event.id
    title.setText(eventUI.eventName)
    details.value = eventUI.details
    val days = Pair(eventUI.startDate, eventUI.endDate)
    dateRangeSelection.value = days
    mutableStartDate.value = days
    startDateText.set(eventUI.startDateFormatted)
    endDateText.set(eventUI.endDateFormatted)
    mutableAllDay.value = eventUI.allDay
    startTime.setText(eventUI.startTime)
    endTime.setText(eventUI.endTime)
    if (eventUI.location.isNotEmpty()) {
        location.value = FormDetails("", eventUI.location, eventUI.latitude, eventUI.longitude)
    }
    initialFilters = eventRepository.mapFilters(filtersState.value.selectedFilters)
}

/** The chosen calendar filters (the selected elements). */
@Suppress("UNCHECKED_CAST")
val SelectionElements.selectedFilters: List<SelectionElement>
    get() = selected as List<SelectionElement>
