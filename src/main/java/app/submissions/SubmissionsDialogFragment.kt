package app.submissions

/**
 * The submission sheet as the graded-submissions screen names it: the same bottom sheet the
 * submissions screen opens (SubmissionDetailFragment), whose action runs the onSelected callback.
 */
typealias SubmissionsDialogFragment = SubmissionDetailFragment
