package app.behavior.events

/**
 * Leaves the behavior screen for home (BehaviorEventHandler).
 */
object NavigateHomeAction : IncentivesUiEvent()
