package app.flow

import kotlinx.coroutines.flow.AbstractFlow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Cold flow that runs the block for each collector; the block emits the values.
 */
@OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
class FlowBuilder<T>(private val block: suspend FlowCollector<T>.() -> Unit) : AbstractFlow<T>() {

    override suspend fun collectSafely(collector: FlowCollector<T>) {
        collector.block()
    }
}
