package app.featureflags

/**
 * Builds a [SuccessState] from Kotlin as `SuccessState(data)` or `SuccessState(data = ...)`;
 * bit 4 leaves the string resource at its default 0.
 */
fun SuccessState(data: Any?): SuccessState = SuccessState(0, 4, data)
