package app.behavior.events

/**
 * Opens the behavior live feed filtered to negative incentives.
 */
object FormResponseListComponent : IncentivesUiEvent()
