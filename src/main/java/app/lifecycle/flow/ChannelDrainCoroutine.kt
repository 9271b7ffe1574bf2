/*
 * Sends into the producer channel the payloads held by the source's current state. A single
 * ChannelSendItem is sent directly, a ReceiveResult has its node list walked, and any other state
 * sends nothing.
 */
package app.lifecycle.flow

import lockfree.LockFreeNode
import kotlinx.coroutines.channels.ProducerScope

private suspend fun ProducerScope<Any?>.ChannelDrainCoroutine(channelSource: ChannelSource) {
    when (val item = channelSource.currentState()) {
        is ChannelSendItem -> {
            send(item.payload)
        }

        is ReceiveResult -> {
            val head = item.nodeList() ?: return
            // The walk starts after the head, so the head node itself is never sent.
            var ptr = head.next() as LockFreeNode
            // Walk the circular list until it wraps back to its head
            while (ptr != head) {
                if (ptr is ChannelSendItem) {
                    send(ptr.payload)
                }
                ptr = ptr.nextNode()
            }
        }

        else -> Unit
    }
}
