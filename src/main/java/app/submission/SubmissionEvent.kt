package app.submission

/**
 * Outcome of submitting a grade, emitted by GradeSubmitFlow and collected by GradeSaver:
 * SubmissionSuccess, SubmissionBadRequest (error code 400) or SubmissionFailure (any other error).
 */
sealed class SubmissionEvent
