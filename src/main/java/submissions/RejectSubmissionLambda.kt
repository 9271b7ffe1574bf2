package submissions

import app.submissions.SubmissionViewModel
import app.submissions.reviewSubmission
import com.branelor.thrillshare.submissions.list.models.SubmissionUI
import kotlinx.coroutines.CoroutineScope

/** The job a submission row's reject button launches in the view model's scope. */
class RejectSubmissionLambda(
    private val vm: SubmissionViewModel,
    private val submission: SubmissionUI,
    completion: Any? = null
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = vm.reviewSubmission(submission, false)
}
