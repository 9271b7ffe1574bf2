package app.events.ui

import com.branelor.thrillshare.R
import android.view.View
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.y0_2
import cards.CardItemUi
import kotlinx.coroutines.launch

/**
 * The events card's delete button (EventsAdapter): the R8-merged
 * app.assignments.DispatchClickListener's type 1 alone. It asks to confirm the delete; confirming
 * deletes the card's event ([confirmDeleteAction]).
 */
class DispatchClickListener(
    private val holder: EventViewHolder,
    private val item: CardItemUi,
    private val position: Int,
    private val type: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        y0_2.j0(view.context, R.string.are_you_sure, R.string.events_delete_message, { holder.viewModel.confirmDeleteAction(item, position) }, null, 0, 0, 120)
    }
}

/** Deletes the event of the card at [position] from the current school ([EventsDeleteHandler]). */
fun EventsViewModel.confirmDeleteAction(eventUI: CardItemUi, position: Int) {
    viewModelScope.launch { EventsDeleteHandler(this@confirmDeleteAction, eventUI, position).delete() }
}
