package app.behavior.events

/**
 * Opens the positive incentives (BehaviorEventHandler case 0).
 */
object ShowPositiveIncentives : BehaviorEvent()
