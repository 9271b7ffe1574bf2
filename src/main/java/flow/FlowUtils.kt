package flow

import kotlinx.coroutines.flow.Flow

/** Flow helpers of the news article screens (ObserveArticleFlow). */
object FlowUtils {

    /** Collects the flow, handing each value to action; returns when the flow completes. */
    suspend fun <T> collectFlow(flow: Flow<T>, action: suspend (T) -> Unit) {
        flow.collect { action(it) }
    }
}
