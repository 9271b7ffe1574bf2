package app.behavior.events

/**
 * Clears the header's selected name and avatar and disables submitting (BehaviorEventHandler).
 */
object ResetHeaderAction : IncentivesUiEvent()
