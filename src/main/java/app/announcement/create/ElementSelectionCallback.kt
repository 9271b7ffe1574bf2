/*
 * Applies a recipient picker's result to the view model: kind 0 narrows the class selection by
 * Long ids, and any other kind narrows the group selection by UUIDs. Each update keeps the full
 * list and rebuilds the selected part from it, so ids not in the list are dropped.
 */
package app.announcement.create

import android.view.View
import app.recipients.SelectionElement
import app.recipients.SelectionElementWithLong
import app.recipients.SelectionElementWithUUID
import com.branelor.announcement.create.ui.CreateAnnouncementFragment
import app.brivonor.groups.Classes
import app.brivonor.groups.BrivoNorGroups

internal class ElementSelectionCallback(
    private val kind: Int,
    private val view: View,
    private val fragment: CreateAnnouncementFragment,
) : (Any?) -> Unit {
    override fun invoke(data: Any?) {
        // Every kind takes the same path; handleSelection does the switching.
        when (kind) {
            else -> {
                handleSelection(data as List<SelectionElement>)
            }
        }
    }

    private fun handleSelection(elements: List<SelectionElement>) {
        when (kind) {
            0 -> {
                // Only an empty selection or one holding elements of this kind updates the state
                if (elements.any { it is SelectionElementWithLong } || elements.isEmpty()) {
                    // The view is made clickable only when the selection is accepted.
                    view.isClickable = true
                    with(fragment.viewModel()) {
                        val collectionList = elements.filterIsInstance<SelectionElementWithLong>().map { it.id }
                        val classes = classesState.value
                        // For classes with ids 1, 2 and 3 and a selection of 2 and 5, the new
                        // selected list holds only class 2.
                        classesState.value = Classes(classes.classes, ArrayList(classes.classes.filter { it.id in collectionList }))
                    }
                }
            }
            else -> {
                if (elements.any { it is SelectionElementWithUUID } || elements.isEmpty()) {
                    view.isClickable = true
                    with(fragment.viewModel()) {
                        val collectionUuid = elements.filterIsInstance<SelectionElementWithUUID>().map { it.id }
                        // The cast fails if the groups state is not yet BrivoNorGroups.
                        val groups = groupsState.value as BrivoNorGroups
                        // Same rebuild for groups; an empty selection clears the selected groups.
                        groupsState.value = BrivoNorGroups(groups.groups, groups.groups.filter { it.id in collectionUuid })
                    }
                }
            }
        }
    }
}
