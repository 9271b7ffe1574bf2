package app.feedback.model

/**
 * Builds a [ContentUI] from Kotlin with the argument names that PostMapper.toSubmissionList uses
 * (txt is the submission text, the constructor's content).
 * The last parameter is never passed: it only keeps this signature apart from the Java
 * constructor, which positional calls still reach.
 */
fun ContentUI(
    id: String,
    txt: String,
    feedback: String,
    turnedAt: String,
    version: String,
    createdAt: String,
    attachments: List<*>,
    @Suppress("UNUSED_PARAMETER") namedCall: Unit = Unit,
): ContentUI = ContentUI(id, txt, feedback, version, createdAt, turnedAt, attachments)
