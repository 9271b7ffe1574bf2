package app.brivonor

/**
 * Builds a [GroupUi] from Kotlin with named arguments.
 * The last parameter is never passed: it only keeps this signature apart from the Java
 * constructor, which positional calls still reach.
 */
fun GroupUi(id: String, name: String, totalMembers: String, @Suppress("UNUSED_PARAMETER") namedCall: Unit = Unit,): GroupUi = GroupUi(id, name, totalMembers)
