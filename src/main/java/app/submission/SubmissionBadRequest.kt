package app.submission

/** The server rejected the grade with error code 400. */
object SubmissionBadRequest : SubmissionEvent()
