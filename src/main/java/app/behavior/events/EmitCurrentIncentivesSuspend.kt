package app.behavior.events

/**
 * Emits the selected students without filtering.
 */
internal suspend fun BehaviorViewModel.emitCurrentIncentives() {
    // Emits the full selection unchanged, so any earlier query filter is discarded.
    mutableEvents.emit(ShowStudentList(allStudents))
}
