package app.classroom.stream

/**
 * Builds an [AuthorUi] from Kotlin with named arguments.
 * The last parameter is never passed: it only keeps this signature apart from the Java
 * constructor, which positional calls still reach.
 */
fun AuthorUi(id: String, name: String, avatar: String, @Suppress("UNUSED_PARAMETER") namedCall: Unit = Unit,): AuthorUi = AuthorUi(id, name, avatar)
