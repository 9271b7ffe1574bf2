package app.behavior.events

/**
 * Opens the behavior reports of one student.
 */
class LiveFeedSectionAction(@JvmField val studentUserId: String) : IncentivesUiEvent()
