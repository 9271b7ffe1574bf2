package app.behavior.events

/**
 * Emits the selected students, then DONE mode.
 */
internal suspend fun BehaviorViewModel.emitIncentivesThenDone() {
    // Students are emitted before DONE, so collectors see the list before the mode change.
    mutableEvents.emit(ShowStudentList(allStudents))
    mutableEvents.emit(BroadcastMode.DONE)
}
