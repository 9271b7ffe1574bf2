package app.pbis.incentives

/** The note was created. */
object NoteCreatedResult

/** The note was not created; no detail is kept. */
object NoteFailedResult
