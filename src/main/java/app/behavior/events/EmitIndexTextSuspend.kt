package app.behavior.events

/**
 * Emits the given index and text as an error snackbar event.
 */
internal suspend fun BehaviorViewModel.emitIndexText(index: Int, text: String) {
    // The index and text are passed through unchanged to the snackbar event.
    mutableEvents.emit(ShowErrorSnackbar(index, text))
}
