/*
 * Collects the saved position for this attachment's id and passes each latest value to the handler
 * that formResponsesLoadLambda builds from the view model and position.
 */
package app.assignments

import assignments2.AssignmentUI2
import kotlinx.coroutines.flow.collectLatest

suspend fun attachmentPositionJob(viewModel: AssignmentsViewModel, attachment: AssignmentUI2, position: Int) {
    viewModel.userPrefs.observePosition(attachment.id).collectLatest(formResponsesLoadLambda(viewModel, position))
}
