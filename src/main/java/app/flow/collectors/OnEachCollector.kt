package app.flow.collectors

import kotlinx.coroutines.flow.FlowCollector

/**
 * The merged SwitchingCollector's case 19 (left out, see README) as its own collector: runs the
 * action for each value, then passes the value on.
 */
class OnEachCollector<T>(
    private val downstream: FlowCollector<T>,
    private val action: suspend (T) -> Any?,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        action(value)
        downstream.emit(value)
    }
}
