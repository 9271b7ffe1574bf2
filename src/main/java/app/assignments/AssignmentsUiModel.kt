package app.assignments

/**
 * The row model the assignments list hands to its click callback: an item of the paged list (an
 * assignment or an assessment), opened by its id.
 */
typealias AssignmentsUiModel = assignments2.AnswerItem
