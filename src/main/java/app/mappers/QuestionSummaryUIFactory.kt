package app.mappers

/**
 * Builds a [QuestionSummaryUI] from Kotlin with the argument names its callers use
 * (LoadMetricsUi). The last parameter is never passed: it only keeps this signature apart from
 * the Java constructor, which positional calls still reach.
 */
fun QuestionSummaryUI(
    id: String,
    position: Int,
    label: String,
    responseCount: Int,
    nonResponseCount: Int,
    responses: List<ResponseSummaryUI>,
    type: QuestionType,
    isExpanded: Boolean,
    @Suppress("UNUSED_PARAMETER") namedCall: Unit = Unit,
): QuestionSummaryUI = QuestionSummaryUI(id, position, label, responseCount, nonResponseCount, responses, type, isExpanded)
