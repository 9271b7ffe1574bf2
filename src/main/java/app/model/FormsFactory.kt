package app.model

/**
 * Builds [Forms] from Kotlin with named arguments.
 * The last parameter is never passed: it only keeps this signature apart from the Java
 * constructor, which positional calls still reach.
 */
fun Forms(
    totalItems: Int,
    totalPages: Int,
    nextPageToken: String?,
    previousPageToken: String?,
    forms: List<*>?,
    @Suppress("UNUSED_PARAMETER") namedCall: Unit = Unit,
): Forms = Forms(totalItems, totalPages, nextPageToken, previousPageToken, forms)
