/*
 * Routes observed values into a CreateScoreFragment by observerType: a timestamp fills the date
 * field, selections go to onSelectionChanged, an Int goes to setViewOffset on the root view, form
 * details are stored before scrolling to the location field, and any other code submits a comment
 * list to the adapter. Each branch casts value to its expected type, so a mismatched value throws
 * ClassCastException.
 */
package app.scores.create

import androidx.lifecycle.formatMillis
import androidx.lifecycle.setViewOffset
import places.FormDetails
import app.recipients.SelectionElement
import app.recipients.SelectionElementWithLong
import app.recipients.SelectionElementWithUUID
import com.branelor.thrillshare.scores.create.ui.CreateScoreFragment
import app.scores3.CommentItem

// One class backs several fragment observers; observerType selects which one runs.
class ScoreFragmentObserver(
    private val fragment: CreateScoreFragment,
    private val observerType: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (observerType) {
            0 -> {
                // A null timestamp is formatted as 0L rather than skipped.
                val timestamp = value as Long?
                fragment.viewModel.dateField.value = formatMillis(timestamp ?: 0L, true)
            }
            1 -> {
                fragment.onSelectionChanged(value as SelectionElement)
            }
            2 -> {
                fragment.binding.root.setViewOffset(value as Int, true)
            }
            3 -> {
                val details = value as FormDetails
                fragment.viewModel.formDetailsState.value = details
                fragment.binding.scrollView.scrollTo(0, fragment.binding.locationField.y.toInt())
            }
            4 -> {
                fragment.onSelectionChanged(value as SelectionElement)
            }
            else -> {
                val items = value as List<CommentItem>
                fragment.adapter.submitList(items)
            }
        }
    }

    /**
     * Types 1 and 4 both land here, and observerType decides again: 1 selects the organization,
     * while 4 (or any other code) sets the picked section.
     */
    fun CreateScoreFragment.onSelectionChanged(element: SelectionElement) {
        when (observerType) {
            1 -> {
                if (element is SelectionElementWithLong) {
                    viewModel.selectOrganization(element.id)
                }
            }
            else -> {
                if (element is SelectionElementWithLong) {
                    binding.selectorField.isClickable = true
                    // first throws NoSuchElementException when no element's id matches. Ids are
                    // compared as Any, so a Long id never equals a UUID id.
                    viewModel.pickedSection.value = viewModel.selectionElements.first {
                        val elementId: Any = when (it) {
                            is SelectionElementWithLong -> it.id
                            is SelectionElementWithUUID -> it.id
                            else -> it
                        }
                        elementId == element.id
                    }
                }
            }
        }
    }
}
