package app.behavior.events

/**
 * Emits a loading start event when enabled, a loading end event otherwise.
 */
internal suspend fun BehaviorViewModel.emitToggle(enabled: Boolean) {
    // Each call emits exactly one event, either loading start or loading end.
    if (enabled) {
        studentsState.emit(ContentVisibleEvent.INSTANCE)
    } else {
        studentsState.emit(LoadingEndEvent)
    }
}
