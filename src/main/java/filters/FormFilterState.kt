package filters

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The forms list's filter selection: the names (SurveyStatus.name()) of the statuses picked in the
 * filter sheet, none at first.
 */
class FormFilterState {
    val selectedStatuses = MutableStateFlow<List<String>>(emptyList())
}
