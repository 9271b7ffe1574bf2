/*
 * Deletes one card's event for the school that is currently selected. It reports the outcome
 * through the view model's uiState, and both outcome states carry the card's list position.
 */
package app.events.ui

import com.branelor.thrillshare.R
import app.events.items.CardItemUi
import app.featureflags.ResourceErrorState
import app.featureflags.SuccessState
import app.metrics.logEvent
import app.result3.Failure
import app.result3.Success

class EventsDeleteHandler(private val viewModel: EventsViewModel, private val target: CardItemUi, private val position: Int) {
    suspend fun delete() {
        val result = this.viewModel.deleteEventUseCase.deleteEvent(this.viewModel.schoolRepository.selectedSchool.value.id, this.target.id)
        val any = this.position
        // A result that is neither Failure nor Success leaves uiState unchanged. Analytics is
        // logged only on Success, and it is logged before the state is set.
        if (result is Failure) {
            viewModel.uiState.setValue(ResourceErrorState(any, stringRes = R.string.events_delete_error))
        }
        if (result is Success) {
            this.viewModel.analytics.logEvent("delete", mapOf(Pair("section", "events"), Pair("event_id", target.id.toString())))
            this.viewModel.uiState.setValue(SuccessState(R.string.events_deleted, 2, any))
        }
    }
}
