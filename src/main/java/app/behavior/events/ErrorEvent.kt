package app.behavior.events

/**
 * The students could not be loaded: the screen stops loading and shows the error text (BehaviorEventHandler case 0).
 */
object ErrorEvent : BehaviorEvent()
