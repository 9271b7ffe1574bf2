package app.behavior.events

/**
 * Opens the behavior live feed filtered to rewards.
 */
object ClearSelectionEvent : IncentivesUiEvent()
