package app.pbis.incentives

/** Outcome of creating an incentive; only success or failure is reported. */
sealed class IncentiveEventAction

class IncentiveGrantedEvent : IncentiveEventAction()

class CreateIncentiveFailedEvent : IncentiveEventAction()
