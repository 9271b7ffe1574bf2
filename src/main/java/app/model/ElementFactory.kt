package app.model

/**
 * Builds an [Element] from Kotlin with named arguments.
 * The last parameter is never passed: it only keeps this signature apart from the Java
 * constructor, which positional calls still reach.
 */
fun Element(id: String?, type: String?, attributes: Attributes?, @Suppress("UNUSED_PARAMETER") namedCall: Unit = Unit,): Element = Element(id, type, attributes)
