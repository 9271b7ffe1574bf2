/*
 * One observer type serves four streams, and mode chooses which one: UI states, school selections,
 * search states or a Boolean refresh signal. Each mode casts the incoming value to the type it
 * expects, so pairing a mode with the wrong stream throws ClassCastException. A success state and
 * the Boolean signal both reload the adapter's paging data.
 */
package app.events.ui

import android.widget.Toast
import app.featureflags.ResourceErrorState
import app.featureflags.SuccessState
import app.featureflags.UiState
import app.featureflags.LoadingState
import app.recipients.SelectionElement
import app.recipients.SelectionElementWithLong
import com.branelor.thrillshare.events.list.EventsFragment
import ui.databinding.CalendarBinding

class EventsFragmentObserver(private val fragment: EventsFragment, private val mode: Int) : (Any?) -> Unit {
    override fun invoke(obj: Any?) {
        when (mode) {
            0 -> {
                val state = obj as UiState
                if (state is SuccessState) {
                    fragment.adapter.refresh()
                } else if (state is ResourceErrorState) {
                    // The duration value 1 matches Toast.LENGTH_LONG.
                    Toast.makeText(fragment.context, fragment.getString(state.stringRes), 1).show()
                } else if (state is LoadingState) {
                    // Nothing to show while loading
                }
            }
            1 -> {
                val element = obj as SelectionElement
                // Selections without a Long id are ignored, and only SelectionElementWithLong
                // changes the selected school.
                if (element is SelectionElementWithLong) {
                    fragment.viewModel.schoolRepository.selectSchool(element.id)
                }
            }
            2 -> {
                val lambda = obj as SearchState
                // A cancelled search shows the main content again, while active and idle searches
                // hide it. An active search also makes the week view visible, since 0 is
                // View.VISIBLE.
                if (lambda is SearchCancelled) {
                    EventsFragment.setContentVisibility(fragment, true)
                    val binding = fragment.binding as CalendarBinding
                    binding.backButton.setImageResource(2131230991)
                    val binding2 = fragment.binding as CalendarBinding
                    binding2.backButton.contentDescription = fragment.getString(2132017808)
                } else if (lambda is SearchActive) {
                    EventsFragment.setContentVisibility(fragment, false)
                    val binding3 = fragment.binding as CalendarBinding
                    binding3.backButton.setImageResource(2131230991)
                    val binding4 = fragment.binding as CalendarBinding
                    binding4.backButton.contentDescription = fragment.getString(2132017808)
                    (fragment.binding as CalendarBinding).weekView.visibility = 0
                } else if (lambda is SearchIdle) {
                    EventsFragment.setContentVisibility(fragment, false)
                    val binding5 = fragment.binding as CalendarBinding
                    binding5.backButton.setImageResource(2131230944)
                    val binding6 = fragment.binding as CalendarBinding
                    binding6.backButton.contentDescription = fragment.getString(2132017314)
                }
            }
            else -> {
                // The Boolean's value is never read, so true and false both refresh the adapter. A
                // value that is not a Boolean throws on this cast.
                obj as Boolean
                val feedAdapter = fragment.adapter
                feedAdapter.refresh()
            }
        }
    }
}
