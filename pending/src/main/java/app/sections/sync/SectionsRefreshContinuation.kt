/*
 * Collects sectionsState through a MessageSyncCoroutine bound to this view model.
 */
package app.sections.sync

import app.flow.utils.FlowUtils

suspend fun SectionsViewModel.refreshSections() {
    FlowUtils.collectWith(
        sectionsState,
        MessageSyncCoroutine(this)
    )
}
