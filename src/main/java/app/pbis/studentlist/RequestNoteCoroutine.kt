/*
 * Deletes one activity log entry for a student in the selected class and shows a processing status
 * until the call returns.
 */
package app.pbis.studentlist

import app.R
import app.pbis.incentives.DeleteActivityResult
import kotlinx.coroutines.flow.update
import pbis.models.PbisItemUI

internal suspend fun StudentViewModel.removeActivityItem(
    studentId: String,
    item: PbisItemUI,
    position: Int
) {
    output.update { (output.value as ViewState2).copy(viewStatus = ProcessingStatus(R.string.incentive_log_removing)) }
    val deleteResult = deleteActivityLogUseCase.execute(
        classesRepository.selectedClassFlow.value.id, studentId, item.id
    )
    // The status goes back to content whatever the result, before any event is sent.
    output.update { (output.value as ViewState2).copy(viewStatus = ViewStatus.CONTENT) }
    when (deleteResult) {
        DeleteActivityResult.Deleted -> {
            channel.emit(SuccessMessageEvent(2132018275))
            // The item list in state is not filtered here, so the position tells the screen which
            // row to drop.
            channel.emit(ItemRemovedEvent(position))
        }
        DeleteActivityResult.Failed -> channel.emit(ErrorMessageEvent(R.string.error_removing_item))
        else -> return
    }
}
