/*
 * Routes single-value callbacks from the event creation screen into CreateEventFragment's view
 * model and views, with kind deciding how the argument is cast and used. The branches handle a
 * picked date range, editor HTML, calendar selection lists, submit status, a single selected
 * element, a loaded event, the date picker and a chosen location. Kinds 3 and 8 both go to
 * onSubmitResult, and kinds 7 and 9 both go to onPickerEvent, where kind is switched on again.
 * Kind 3 opens RecipientDialog with a new kind 2 instance of this class as its selection callback.
 */
package eventcreate

import androidx.lifecycle.y0_2
import androidx.navigation.fragment.findNavController
import androidx.core.util.Pair
import app.recipients.RecipientDialog
import app.recipients.SelectionElement
import app.recipients.SelectionElementWithLong
import com.branelor.events.create.ui.CreateEventFragment
import com.branelor.events.create.ui.models.CreateEventUI
import places.EventLocation

/**
 * The caller must pass a value of the type that the kind's branch casts to, because any other type
 * throws ClassCastException.
 */
class CreateEventFormHandler(val fragment: CreateEventFragment, val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val dateRange = value as Pair<Long?, Long?>
                CreateEventFragment.Companion
                val viewModel = fragment.viewModel
                // A missing bound of the range is replaced with 0L before formatting, so the date
                // text is always set even for a half-open range.
                val startDate = dateRange.first ?: 0L
                val endDate = dateRange.second ?: 0L
                // The picked days (UTC midnights) as the date fields show them (datePattern).
                viewModel.startDateText.set(y0_2.k(y0_2.s(startDate, true, 2), y0_2.O().isoDateTimePattern))
                viewModel.endDateText.set(y0_2.k(y0_2.s(endDate, true, 2), y0_2.O().isoDateTimePattern))
            }
            1 -> {
                val htmlCode = value as String
                CreateEventFragment.Companion
                val binding = fragment.binding
                binding.editor.setHtml(htmlCode)
            }
            2 -> {
                val list = value as List<*>
                // Apply only when a calendar is selected or the selection was cleared
                val hasLongElement = list.any { it is SelectionElementWithLong }
                if (hasLongElement || list.isEmpty()) {
                    CreateEventFragment.Companion
                    val binding2 = fragment.binding
                    binding2.detailsCard.setClickable(true)
                    val viewModel2 = fragment.viewModel
                    // Example: two SelectionElementWithLong with ids 5 and 9 plus one other
                    // element give filterSelectedCalendars([5, 9]). An empty list passes the check
                    // and calls it with an empty list. A list holding only other element types is
                    // ignored entirely.
                    val longElements = list.filterIsInstance<SelectionElementWithLong>()
                    val ids = longElements.map { item -> item.id }
                    viewModel2.filterSelectedCalendars(ids)
                }
            }
            3 -> {
                // Kinds 3 and 8 share this path, and onSubmitResult chooses its behaviour by kind.
                val status = value as Boolean
                onSubmitResult(status)
            }
            4 -> {
                val element = value as SelectionElement
                // A SelectionElementWithLong selects its calendar id, and any other element clears
                // the selection.
                when (element) {
                    is SelectionElementWithLong -> {
                        CreateEventFragment.Companion
                        val viewModel3 = fragment.viewModel
                        viewModel3.selectCalendar(element.id)
                    }
                    else -> {
                        CreateEventFragment.Companion
                        val viewModel4 = fragment.viewModel
                        viewModel4.selectCalendar(null)
                    }
                }
            }
            5 -> {
                val resource = value as Boolean
                // Only true triggers the call, and false does nothing.
                if (resource) {
                    CreateEventFragment.Companion
                    val binding3 = fragment.binding
                    y0_2.z0(binding3.root, 2132017605, true, 12)
                }
            }
            6 -> {
                val event = value as CreateEventUI
                CreateEventFragment.Companion
                val viewModel5 = fragment.viewModel
                // The loaded event's details feed both the description value and the editor, so
                // the form field and the editor content match.
                val namedParam = event.details
                viewModel5.description.setValue(namedParam)
                val binding4 = fragment.binding
                binding4.editor.setHtml(event.details)
                val binding5 = fragment.binding
                binding5.editor.loadCSS("style_gray.css")
                val backStackEntry = fragment.findNavController().currentBackStackEntry
                if (backStackEntry != null) {
                    val event2 = backStackEntry.savedStateHandle.get<CreateEventUI>("newsArticle")
                }
            }
            7 -> {
                // Accepts any Number and truncates it to Int, for example 3.9 becomes 3.
                val position = (value as Number).toInt()
                onPickerEvent(position)
            }
            8 -> {
                val status = value as Boolean
                onSubmitResult(status)
            }
            9 -> {
                val position = (value as Number).toInt()
                onPickerEvent(position)
            }
            else -> {
                val details = value as EventLocation
                CreateEventFragment.Companion
                val viewModel6 = fragment.viewModel
                viewModel6.mutableLocation.setValue(details)
                val binding6 = fragment.binding
                // The description text's y position within its parent, truncated to Int, is the
                // vertical scroll target, so the form scrolls to the description after a location
                // is chosen.
                val locationY = fragment.binding.descriptionText.getY().toInt()
                binding6.scrollView.scrollTo(0, locationY)
            }
        }
    }

    /**
     * Kind 7 hands position to y0_2.z0 with the same trailing arguments as kind 5. Any other kind,
     * which in practice is 9, ignores position and shows the fragment's datePicker on the child
     * fragment manager, tagged with the picker's toString.
     */
    fun onPickerEvent(position: Int) {
        when (kind) {
            7 -> {
                CreateEventFragment.Companion
                val binding = fragment.binding
                y0_2.z0(binding.root, position, true, 12)
            }
            else -> {
                val picker = fragment.datePicker
                val childFragmentManager = fragment.childFragmentManager
                val tag = fragment.datePicker.toString()
                picker.show(childFragmentManager, tag)
            }
        }
    }

    /**
     * For kind 3, a true status opens RecipientDialog, and false calls y0_2.z0 and re-enables the
     * details card. For other kinds, which in practice is 8, status picks one of two resource
     * strings that is passed to y0_2.A0.
     */
    fun onSubmitResult(status: Boolean) {
        when (kind) {
            3 -> {
                if (status) {
                    val parentFragmentManager = fragment.getParentFragmentManager()
                    val calendarsData = fragment.viewModel.filtersState.value
                    // When filtersState holds no value, both the elements and the selection fall
                    // back to empty lists.
                    val calendars = calendarsData?.elements ?: ArrayList<Any>()
                    val partialElements = fragment.viewModel.filtersState.value
                    val partialCalendars = partialElements?.selected ?: ArrayList<Any>()
                    // Dialog selections come back through a new handler of kind 2, and the kind 1
                    // action handler re-enables the details card.
                    RecipientDialog.show(
                        parentFragmentManager,
                        2132018155,
                        calendars,
                        partialCalendars,
                        false,
                        false,
                        CreateEventFormHandler(fragment, 2),
                        CreateEventActionHandler(fragment, 1)
                    )
                } else {
                    CreateEventFragment.Companion
                    val binding = fragment.binding
                    y0_2.z0(binding.root, 2132017648, true, 12)
                    val binding2 = fragment.binding
                    binding2.detailsCard.setClickable(true)
                }
            }
            else -> {
                if (status) {
                    CreateEventFragment.Companion
                    val binding3 = fragment.binding
                    val message = fragment.resources.getString(2132017603)
                    y0_2.A0(binding3.root, message, false, 14)
                } else {
                    CreateEventFragment.Companion
                    val binding4 = fragment.binding
                    val message2 = fragment.resources.getString(2132017598)
                    y0_2.A0(binding4.root, message2, false, 14)
                }
            }
        }
    }
}
