package app.submissions

import app.featureflags.LoadingState
import app.featureflags.ResourceErrorState
import app.featureflags.SuccessState
import app.ui.dialog.NavigationCommand
import com.branelor.thrillshare.submissions.list.models.SubmissionUI
import kotlinx.coroutines.CoroutineScope

/**
 * A submission row's approve (reviewSubmission) or reject (rejectSubmission) on the server. The
 * row's action state goes loading, then success or error with the submission; a success reloads
 * the list so the row shows its new state.
 */
suspend fun SubmissionViewModel.reviewSubmission(submission: SubmissionUI, approve: Boolean) {
    submissionActionState.postValue(NavigationCommand(LoadingState(submission), false))
    val response = try {
        if (approve) repository.api.reviewSubmission(submission.id)
        else repository.api.rejectSubmission(submission.id)
    } catch (e: Exception) {
        submissionActionState.postValue(NavigationCommand(ResourceErrorState(submission, e.message.orEmpty()), false))
        return
    }
    if (response.isSuccessful) {
        submissionActionState.postValue(NavigationCommand(SuccessState(submission), false))
        fetchSubmissions()
    } else {
        submissionActionState.postValue(NavigationCommand(ResourceErrorState(submission, response.message(), response.code()), false))
    }
}

/** The job SubmissionViewModel.approveSubmission launches in its scope. */
class ReviewSubmissionJob(
    private val vm: SubmissionViewModel,
    private val submission: SubmissionUI,
    private val approve: Boolean,
    completion: Any? = null
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = vm.reviewSubmission(submission, approve)
}
