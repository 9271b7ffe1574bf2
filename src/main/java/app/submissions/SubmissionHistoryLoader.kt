package app.submissions

import androidx.lifecycle.y0_2
import app.data.models.Attachment2
import app.data.models.SubmissionHistories
import app.data.models.SubmissionHistory
import app.featureflags.SuccessState
import app.feedback.model.MessageSubmissionHistoryUI
import app.feedback.model.SubmissionHistoryUI
import app.rooms.info.NetworkRequest
import kotlinx.coroutines.flow.FlowCollector

/**
 * The submission history's load (the waiting app/submissions/SubmissionIdFlowCollector.kt, which pages
 * through a `submissionsPager` that no repository has): the shown submission's history, the first
 * commit's NetworkRequest of the submissions repository (variant 1: `GET v1/submissions/{id}/history`),
 * collected by [SubmissionHistoryCollector].
 */
class SubmissionHistoryLoader(private val viewModel: SubmissionListViewModel) {
    suspend fun invoke() {
        NetworkRequest(viewModel.submissionId, 1, viewModel.repository).flow
            .collect(SubmissionHistoryCollector(viewModel))
    }
}

/**
 * Case 23 of the merged collector androidx.databinding.t_2 for the history's view model: a loaded
 * history becomes its rows, in the order of the response (each entry's message and attachments as UI
 * models, its date "<date> at <time>"), which replace the view model's submissions (an empty history
 * posts an empty list); loading and error states change nothing.
 */
class SubmissionHistoryCollector(private val viewModel: SubmissionListViewModel) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is SuccessState) {
            val submissionHistories = value.data as SubmissionHistories
            val historyUIs = ArrayList<SubmissionHistoryUI>()
            submissionHistories.submissionHistories.forEach { entry ->
                val submissionHistory = entry as SubmissionHistory
                val history = submissionHistory.message
                @Suppress("UNCHECKED_CAST")
                val attachments = PostMapper.toFileUIs(history.attachments as List<Attachment2>)
                val message = MessageSubmissionHistoryUI(
                    history.grade,
                    history.maxPoints,
                    history.action,
                    history.status,
                    history.author,
                    history.content,
                    history.feedback,
                    attachments,
                )
                val createdAt = submissionHistory.createdAt
                val date = "${y0_2.K(2, createdAt, true)} at ${y0_2.M(createdAt)}"
                historyUIs.add(SubmissionHistoryUI(submissionHistory.id, submissionHistory.historyType, message, date))
            }
            viewModel.submissions.postValue(historyUIs)
        }
    }
}
