/*
 * Fetches the assignment's submissions in the device language, handled by AssignmentUiEmitter with
 * kind 0.
 */
package app.submissions

import java.util.Locale

suspend fun SubmissionViewModel.fetchSubmissions() {
    repository.getSubmissions(assignmentId, Locale.getDefault().language)
        .collect(AssignmentUiEmitter(this, 0))
}
