package filters

import app.mappers.SurveyStatus
import kotlinx.coroutines.flow.MutableStateFlow

/** The forms list's filter selection: the survey statuses picked in the filter sheet, none at first. */
class FormFilterState {
    val selectedStatuses = MutableStateFlow<List<SurveyStatus>>(emptyList())
}
