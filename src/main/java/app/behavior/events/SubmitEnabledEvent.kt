package app.behavior.events

/**
 * Enables the incentives screen's submit button while any incentive is selected.
 */
class SubmitEnabledEvent(@JvmField val enabled: Boolean) : IncentivesUiEvent()
