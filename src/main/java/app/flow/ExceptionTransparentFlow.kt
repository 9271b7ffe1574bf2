/*
 * Wraps an upstream flow so that every collector is wrapped in an ExceptionTransparentCollector
 * that also carries the given action.
 */
package app.flow

import kotlinx.coroutines.flow.FlowCollector

class ExceptionTransparentFlow<T>(
    private val source: UpstreamFlowWrapper<T>,
    private val action: suspend (FlowCollector<T>) -> Unit
) : UpstreamFlowWrapper<T> {

    override suspend fun collect(collector: FlowCollector<T>): Nothing {
        source.collect(ExceptionTransparentCollector(action, collector))
        // collect is typed Nothing, so it cannot return; if source.collect completes, this throw
        // ends the call.
        throw NoWhenBranchMatchedException()
    }
}
