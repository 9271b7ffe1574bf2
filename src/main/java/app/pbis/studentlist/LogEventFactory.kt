package app.pbis.studentlist

import pbis.models.PbisItemUI

/**
 * Builds a [LogEvent] from Kotlin with the argument names its callers use.
 * The last parameter is never passed: it only keeps this signature apart from the Java
 * constructor, which positional calls still reach.
 */
fun LogEvent(log: PbisItemUI, position: Int, @Suppress("UNUSED_PARAMETER") namedCall: Unit = Unit,): LogEvent = LogEvent(log, position)
