package app.flow.utils

import kotlinx.coroutines.flow.Flow

/**
 * Collection helpers of the view models' routines (sections, stream announcements): collect a flow
 * with a suspend action, or with a compiled collector body (a suspend lambda of the value written as
 * a Java class taking the value and the continuation).
 */
object FlowUtils {

    /** Collects [flow], running [action] for each value. */
    @Suppress("UNCHECKED_CAST")
    suspend fun collectWith(flow: Flow<*>, action: suspend (Any?) -> Unit) {
        (flow as Flow<Any?>).collect { action(it) }
    }

    /** Collects [flow] with a collector body compiled as a Java suspend lambda (value, continuation). */
    @JvmName("collectWithLambda")
    suspend fun collectWith(flow: Flow<*>, collector: (Any?, Any?) -> Any?) = app.flow.collectWith(flow, collector)
}
