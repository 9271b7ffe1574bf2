package app.model

/**
 * Builds [Attributes] from Kotlin with the arguments its callers pass; the mask gives every other
 * field the default of the Java mask constructor (empty strings and lists, a blank certificate).
 */
fun Attributes(
    position: Int = 0,
    title: String = "",
    config: Config = Config(0, "", "", false, "", 0, false, "", 0),
    elementType: String = "",
    titleEditedWithAnswers: Boolean = false,
): Attributes = Attributes(
    null, null, null, null, null, null, null, null, null, null, null, position, null, null, title, null, config,
    elementType, titleEditedWithAnswers, null, 18281535,
)
