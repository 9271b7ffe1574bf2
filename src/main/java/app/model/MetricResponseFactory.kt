package app.model

/**
 * Builds a [MetricResponse] from Kotlin with the argument names its callers use.
 * The last parameter is never passed: it only keeps this signature apart from the Java
 * constructor, which positional calls still reach.
 */
fun MetricResponse(
    id: String?,
    answer: String?,
    createdAt: String?,
    option: String?,
    selectionPercentage: Int,
    totalResponses: Int,
    @Suppress("UNUSED_PARAMETER") namedCall: Unit = Unit,
): MetricResponse = MetricResponse(id, answer, createdAt, option, selectionPercentage, totalResponses)
