package app.behavior.events

/**
 * Emitted into BehaviorViewModel's students state when a load ends. The screen handler names no
 * branch for it, so it shows the list and hides the placeholder (the start of a load is
 * ContentVisibleEvent).
 */
object LoadingEndEvent : BehaviorEvent()
