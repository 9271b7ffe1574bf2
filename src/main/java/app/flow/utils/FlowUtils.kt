package app.flow.utils

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

/**
 * Collection helpers of the view models' routines (sections, stream announcements): collect a flow
 * with a suspend action, or with a compiled collector body (a suspend lambda of the value written as
 * a Java class taking the value and the continuation), and move a flow to a dispatcher.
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

    /** [flow] run on [dispatcher] (flowOn). */
    fun <T> flowOnDispatcher(flow: Flow<T>, dispatcher: CoroutineDispatcher): Flow<T> = flow.flowOn(dispatcher)
}
