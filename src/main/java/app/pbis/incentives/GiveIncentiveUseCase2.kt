/*
 * Sends a give-incentive request for one student through the API holder and turns the outcome of
 * runSuspend into a loading event. Success yields LoadingStartEvent with the formatted response, a
 * ResourceErrorState yields LoadingEndEvent with its message, and any other state yields a
 * LoadingEndEvent without one.
 */
package app.pbis.incentives

import api.ApiHolder
import app.binding.TextBindingAdapters
import app.featureflags.ResourceErrorState
import app.featureflags.SuccessState
import app.util.DurationFormatter
import com.branelor.pbis.provider.data.remote.models.GiveIncentiveRequestDTO
import com.branelor.pbis.provider.data.remote.models.GiveIncentiveResponseDTO

class GiveIncentiveUseCase2(val repository: ApiHolder) {

    suspend fun giveIncentive(
        studentId: String?,
        noteId: ArrayList<String>?,
        reason: ArrayList<String>?
    ): Any {
        val result = TextBindingAdapters.runSuspend {
            // reason and noteId are passed positionally, in this order.
            val body = GiveIncentiveRequestDTO(reason, noteId)
            repository.api.giveIncentive(studentId, body)
        }
        return if (result is SuccessState) {
            LoadingStartEvent(
                eventMessage = DurationFormatter.formatResponse(result.data as GiveIncentiveResponseDTO)
            )
        } else if (result is ResourceErrorState) {
            LoadingEndEvent(
                eventMessage = result.message
            )
        } else {
            // Reached for states that are neither success nor resource error, so this event
            // carries no message.
            LoadingEndEvent()
        }
    }

    /** The same call for plain lists (the view model hands its selections over as List). */
    suspend fun giveIncentive(
        studentId: String?,
        noteId: List<String>?,
        reason: List<String>?
    ): Any = giveIncentive(studentId, noteId?.let { ArrayList(it) }, reason?.let { ArrayList(it) })
}
