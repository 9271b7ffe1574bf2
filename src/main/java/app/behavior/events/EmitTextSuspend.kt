package app.behavior.events

/**
 * Emits the given text as a title.
 */
internal suspend fun BehaviorViewModel.emitText(text: String) {
    // The text is emitted unchanged as the title.
    mutableEvents.emit(ShowTitle(text))
}
