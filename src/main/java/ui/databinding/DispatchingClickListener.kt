package ui.databinding

import android.view.View
import app.events.ui.ActionEventToCreateEvent
import com.branelor.thrillshare.events.provider.domain.models.Event

/**
 * The events card's edit button (SwipeCardBindingImpl): the R8-merged
 * app.ui.clicks.DispatchingClickListener's kind 15 alone. It opens the create-event screen with
 * the card's event to edit (the card keeps no server-formatted start and end, so those stay empty;
 * the edit form reads startAt and endAt); without a view model nothing happens.
 */
class DispatchingClickListener(private val selector: Int, private val kind: Int, private val target: SwipeCardBindingImpl) :
    View.OnClickListener {
    override fun onClick(view: View) {
        val data = target.item ?: return
        val eventViewModel = target.viewModel ?: return
        val event = Event(
            data.id, data.title.orEmpty(), data.venue.orEmpty(), data.address.orEmpty(), data.cityState.orEmpty(),
            data.state.orEmpty(), data.zip.orEmpty(), data.description.orEmpty(), data.allDay, data.day.orEmpty(),
            data.month.orEmpty(), data.year.orEmpty(), data.time.orEmpty(), data.formattedDate.orEmpty(),
            data.startAt.orEmpty(), data.endAt.orEmpty(), "", "",
            data.latitude.orEmpty(), data.longitude.orEmpty(), data.filterNames.orEmpty()
        )
        eventViewModel.navigate(ActionEventToCreateEvent(event))
    }
}
