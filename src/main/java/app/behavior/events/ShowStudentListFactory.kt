package app.behavior.events

/**
 * Builds [ShowStudentList] from Kotlin with a named argument.
 * The last parameter is never passed: it only keeps this signature apart from the Java
 * constructor, which positional calls still reach.
 */
fun ShowStudentList(students: List<*>, @Suppress("UNUSED_PARAMETER") namedCall: Unit = Unit,): ShowStudentList = ShowStudentList(students)
