package app.flow

import kotlinx.coroutines.flow.Flow

/**
 * Collects [flow] with a collector body compiled as a Java suspend lambda (a class taking the value
 * and the continuation), as the main screen's routines hand their actions over.
 */
@Suppress("UNCHECKED_CAST")
suspend fun collectWith(flow: Flow<*>, collector: (Any?, Any?) -> Any?) {
    (flow as Flow<Any?>).collect(collector as suspend (Any?) -> Unit)
}
