package app.behavior.events

/**
 * Returns to the behaviour screen, with no arguments.
 */
object ResetFormEvent : IncentivesUiEvent()
