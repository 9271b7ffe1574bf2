package app.behavior.events

/**
 * Opens the negative incentives (BehaviorEventHandler case 0).
 */
object ShowNegativeIncentives : BehaviorEvent()
