package app.sections.sync

import app.featureflags.LoadingState
import kotlinx.coroutines.flow.FlowCollector

/**
 * The collector [ConfigFlow] hands its upstream, by [kind]:
 * - 2 and 3 (the news and remote paging loads): every state but the loading emission, so the page
 *   mapper downstream sees the fetched result (or its error) and not the cached placeholder;
 * - 1 and 5 (the badge list of FlowUtils.toConfigFlow / asConfigFlow): every non-null value.
 */
class StreamContext(
    private val collector: FlowCollector<Any?>,
    private val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            2, 3 -> if (value !is LoadingState) collector.emit(value)
            else -> if (value != null) collector.emit(value)
        }
    }
}
