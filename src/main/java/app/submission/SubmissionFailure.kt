package app.submission

/** Saving the grade failed with any error code other than 400. */
object SubmissionFailure : SubmissionEvent()
