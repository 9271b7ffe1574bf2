package app.selection

/**
 * Builds an [Organization] from Kotlin with named arguments.
 * The last parameter is never passed: it only keeps this signature apart from the Java
 * constructor, which positional calls still reach.
 */
fun Organization(
    id: Long,
    name: String,
    @Suppress("UNUSED_PARAMETER") namedCall: Unit = Unit,
): Organization = Organization(id, name)
