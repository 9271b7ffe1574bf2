/*
 * Wraps an upstream flow and picks how it is collected from index. Indexes 0 to 3 route values
 * through a StreamContext with a fixed number, and any other index uses an IndexingCollector with
 * its own counter.
 */
package app.sections.sync

import app.flow.collectors.IndexingCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ConfigFlow(
    val upstream: Flow<Any?>,
    val index: Int,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // The numbers handed on are not index plus one at the end: index 2 gives 3, but index 3
        // gives 5.
        when (index) {
            0 -> upstream.collect(StreamContext(collector, 1))
            1 -> upstream.collect(StreamContext(collector, 2))
            2 -> upstream.collect(StreamContext(collector, 3))
            3 -> upstream.collect(StreamContext(collector, 5))
            else -> {
                // A new IntRef is made on every collect call, so each collector starts with its
                // own count and no state is shared between collections.
                val state = kotlin.jvm.internal.Ref.IntRef()
                upstream.collect(IndexingCollector(collector, state))
            }
        }
    }
}
