package app.pbis.incentives

/** Outcome of archiving a note; the cause of a failure is not kept. */
enum class SubmissionAction {
    SUCCESS,
    FAILURE
}
