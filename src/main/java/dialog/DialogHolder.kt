package dialog

/**
 * What the icon picker hands back to the incentive form (app.dispatch.ShowStatusDialog): the picked
 * icon's url, which AddEditIncentivesViewModel stores as the incentive's icon ("" when null).
 */
class DialogHolder(val url: String?)
