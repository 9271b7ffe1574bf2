package app.featureflags

/**
 * Builds a [ResourceErrorState] from Kotlin with named and omitted arguments; the defaults are
 * the ones the Java constructor applies for its default bits (empty message, zero codes).
 */
fun ResourceErrorState(
    data: Any? = null,
    message: String = "",
    errorCode: Int = 0,
    stringRes: Int = 0,
): ResourceErrorState = ResourceErrorState(data, message, errorCode, stringRes, 0)
