package app.behavior.events

/**
 * Opens the reward incentives (BehaviorEventHandler case 0).
 */
object ShowRewardIncentives : BehaviorEvent()
