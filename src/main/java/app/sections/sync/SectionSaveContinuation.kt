/*
 * Resets the applied class to the empty model, then selects the room for sectionId with the
 * section's id, or with null when there is no section.
 */
package app.sections.sync

import app.classes.repository.ClassesRepository
import com.branelor.thrillshare.main.models.Section

suspend fun SectionsViewModel.saveSection(sectionId: String, section: Section?) {
    classesRepository.applyClass(ClassesRepository.EMPTY_CLASS_MODEL)
    brivoNorSelector.selectRoom(sectionId, section?.id)
}
