package app.submission

/** The grade was saved; GradeSaver then reloads the assignment's submissions. */
object SubmissionSuccess : SubmissionEvent()
