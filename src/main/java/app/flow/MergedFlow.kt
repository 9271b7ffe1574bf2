package app.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.onStart

/** The upstream flow with action run on each collector before the first value (onStart). */
class MergedFlow(
    private val action: suspend FlowCollector<Any?>.() -> Unit,
    private val upstream: Flow<*>
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        @Suppress("UNCHECKED_CAST")
        (upstream as Flow<Any?>).onStart(action).collect(collector)
    }
}
