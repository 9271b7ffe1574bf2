package app.stream.model

/**
 * Builds a [FileItem] from Kotlin with the argument names its callers use.
 * The last parameter is never passed: it only keeps this signature apart from the Java
 * constructor, which positional calls still reach.
 */
fun FileItem(
    id: String?,
    name: String?,
    lastName: String?,
    userType: String?,
    seenAt: String?,
    deleted: Boolean,
    @Suppress("UNUSED_PARAMETER") namedCall: Unit = Unit,
): FileItem = FileItem(id, name, lastName, userType, seenAt, deleted)
