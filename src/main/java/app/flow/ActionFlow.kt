package app.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.onCompletion

/**
 * The upstream flow with action run once it ends, normally, cancelled or with an error
 * (onCompletion). The action is a three-argument suspend lambda: collector, cause, continuation.
 */
class ActionFlow(
    private val upstream: Flow<Any?>,
    private val action: Function3<Any?, Any?, Any?, Any?>
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        @Suppress("UNCHECKED_CAST")
        upstream.onCompletion(action as suspend FlowCollector<Any?>.(Throwable?) -> Unit).collect(collector)
    }
}
