package app.model

/**
 * Builds a [Metric] from Kotlin with the argument names FormRepository.getMetrics uses.
 * The last parameter is never passed: it only keeps this signature apart from the Java
 * constructor, which positional calls still reach; the body passes the responses as a List<*>,
 * which only the constructor takes, so it calls the constructor and not itself.
 */
fun Metric(
    id: String,
    title: String,
    position: Int,
    description: String,
    typeOfElement: String,
    totalResponses: Int,
    totalNonResponses: Int,
    responses: List<MetricResponse>,
    @Suppress("UNUSED_PARAMETER") namedCall: Unit = Unit,
): Metric = Metric(id, title, position, description, typeOfElement, totalResponses, totalNonResponses, responses as List<*>)
