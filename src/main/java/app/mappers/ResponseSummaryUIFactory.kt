package app.mappers

/**
 * Builds a [ResponseSummaryUI] from Kotlin with the argument names its callers use.
 * The last parameter is never passed: it only keeps this signature apart from the Java
 * constructor, which positional calls still reach.
 */
fun ResponseSummaryUI(
    id: String,
    description: String,
    date: String?,
    choice: String,
    percentage: Int,
    numberOfResponses: Int,
    @Suppress("UNUSED_PARAMETER") namedCall: Unit = Unit,
): ResponseSummaryUI = ResponseSummaryUI(id, description, date, choice, percentage, numberOfResponses)
