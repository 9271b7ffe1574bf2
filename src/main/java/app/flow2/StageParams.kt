package app.flow2

import kotlinx.coroutines.flow.Flow

/**
 * A paging result: the flow of its page events, the receiver of UI actions (handler), the receiver
 * of load hints (listener) and the supplier of the last cached event for a new collector.
 */
class StageParams(
    val flow: Flow<Any?>,
    val handler: Any?,
    val listener: Any?,
    val cachedEvent: () -> Any?
)
