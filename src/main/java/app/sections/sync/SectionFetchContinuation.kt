/*
 * Wraps ClassSelectionLambda for sectionId in a FlowBuilder flow and collects it with
 * AnnouncementSectionSelector, which also receives the given section.
 */
package app.sections.sync

import app.classes.repository.ClassSelectionLambda
import app.flow.FlowBuilder
import app.flow.utils.FlowUtils
import com.branelor.thrillshare.main.models.Section

suspend fun SectionsViewModel.fetchSection(sectionId: String, section: Section?) {
    FlowUtils.collectWith(
        FlowBuilder(
            ClassSelectionLambda(classesRepository, sectionId)
        ),
        AnnouncementSectionSelector(this, section)
    )
}
