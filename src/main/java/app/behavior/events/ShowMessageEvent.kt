package app.behavior.events

/**
 * Replaces the incentive list with a message, given as a string resource id.
 */
class ShowMessageEvent(@JvmField val messageResId: Int) : IncentivesUiEvent()
