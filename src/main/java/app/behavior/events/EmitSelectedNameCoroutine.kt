/*
 * Emits a LiveFeedSectionAction that carries the first of selectedStudentIds().
 */
package app.behavior.events

internal suspend fun BehaviorViewModel.emitSelectedName() {
    val first = selectedStudentIds().first()
    mutableEvents.emit(LiveFeedSectionAction(first))
}
