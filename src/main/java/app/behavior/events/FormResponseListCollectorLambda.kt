package app.behavior.events

/**
 * Opens the behavior live feed filtered to positive incentives.
 */
object FormResponseListCollectorLambda : IncentivesUiEvent()
