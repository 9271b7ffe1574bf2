/*
 * Reads the repository and submission id from the view model, then collects that id's pager flow
 * with a collector built from the view model.
 */
package app.submissions

import androidx.databinding.t_2

class SubmissionIdFlowCollector(private val viewModel: SubmissionListViewModel) {
    suspend fun invoke() {
        val repository = viewModel.repository
        val submissionId = viewModel.submissionId
        repository.submissionsPager(submissionId).flow.collect(t_2(viewModel, 23))
    }
}
