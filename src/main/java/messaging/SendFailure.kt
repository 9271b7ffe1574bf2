package messaging

/** The thread send use case's result when the post failed; the thread screen then shows its send error. */
object SendFailure
