package app.chat.threadinfo

import app.flow.FlowUtils
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

/**
 * FlowUtils.collectState, as the thread info screen calls it: hands each state of [flow] to [action];
 * a newer state cancels the handling of the previous one (paging data handed to an adapter).
 */
suspend fun FlowUtils.collectState(flow: Flow<*>, action: suspend (Any?) -> Unit) {
    flow.collectLatest(action)
}
