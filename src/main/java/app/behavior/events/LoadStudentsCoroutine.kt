/*
 * Fetches the selected class's icon library. An empty library sends NoIconSelected, a loaded one
 * is cached in icons and published through loading, and any other result is ignored.
 */
package app.behavior.events

import app.pbis.incentives.IconsLibraryEmpty
import app.pbis.incentives.IconsLibraryLoaded

internal suspend fun IconsLibraryViewModel.loadStudents() {
    val result = iconsLibraryUseCase.fetchIconsLibrary(classesRepository.selectedClassFlow.value.id)
    if (result is IconsLibraryEmpty) {
        events.emit(NoIconSelected.INSTANCE)
    } else if (result is IconsLibraryLoaded) {
        icons = result.icons
        loading.emit(IconsLoaded(icons = result.icons))
    }
}
