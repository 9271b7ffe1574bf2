package app.events.ui

import app.recipients.SelectionElement
import app.recipients.SelectionElementWithLong
import com.branelor.thrillshare.events.list.EventsFragment

/**
 * The events screen's picker callbacks, by kind. Kind 1: the school picker (EventsClickListener,
 * action 0) makes the picked school the current one; an element without a long id changes nothing.
 */
class SubmissionClickListener(private val fragment: EventsFragment, private val kind: Int) : (SelectionElement) -> Unit {
    override fun invoke(element: SelectionElement) {
        when (kind) {
            1 -> if (element is SelectionElementWithLong) {
                fragment.viewModel.schoolRepository.selectSchool(element.id)
            }
            else -> throw IllegalArgumentException("No picker callback of kind $kind")
        }
    }
}
