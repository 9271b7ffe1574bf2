package flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

/**
 * [upstream] with its failures handed to [action] (such as LoginErrorHandler) instead of
 * cancelling the collector.
 */
class CollectAction(
    upstream: Flow<Any?>,
    action: suspend FlowCollector<Any?>.(Throwable) -> Unit
) : Flow<Any?> by upstream.catch(action)
