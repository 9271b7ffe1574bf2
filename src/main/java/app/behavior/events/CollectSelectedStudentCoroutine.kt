/*
 * Finds the loaded icon with the event icon's id and emits it; if none matches, nothing is
 * emitted.
 */
package app.behavior.events

internal suspend fun IconsLibraryViewModel.collectSelectedStudent(event: SelectIconEvent) {
    val foundIcon = icons.find { it.id == event.icon.id }
    if (foundIcon != null) {
        events.emit(SelectedIconEvent(foundIcon))
    }
}
