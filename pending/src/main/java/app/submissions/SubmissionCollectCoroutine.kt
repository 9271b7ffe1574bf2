/*
 * Loads one submission's details by collecting the repository flow for its id into a
 * SwitchingCollector built with 17, this view model and the submission.
 */
package app.submissions

import app.flow.collectors.SwitchingCollector
import com.branelor.thrillshare.submissions.list.models.SubmissionUI

suspend fun SubmissionViewModel.loadSubmissionDetails(
    submission: SubmissionUI
) {
    repository.getSubmissionDetails(submission.id)
        .collect(SwitchingCollector(17, this, submission))
}
