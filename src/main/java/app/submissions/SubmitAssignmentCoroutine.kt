/*
 * Submits the assignment by id and clears the pending attachment URIs each time the submission
 * flow emits a value.
 */
package app.submissions

import com.branelor.thrillshare.submissions.list.models.AssignmentUI
import kotlinx.coroutines.flow.collectLatest

suspend fun SubmissionViewModel.submitAssignment(
    assignment: AssignmentUI
) {
    return repository.submitAssignment(assignment.id).collectLatest {
        attachmentsUriList.value = null
    }
}
