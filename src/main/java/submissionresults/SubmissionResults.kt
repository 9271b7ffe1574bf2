package submissionresults

/**
 * The submission list's load states under the names SubmissionListViewModel's collector (t_2 case 22)
 * uses: the state type and its success case (the one carrying the SubmissionsList).
 */
typealias SubmissionState = app.submission.SubmissionState

typealias SubmissionSuccess = app.submission.SuccessState
