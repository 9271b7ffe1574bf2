/*
 * Publishes the given connection state through stateFlow.
 */
package app.socket

import com.branelor.api.provider.socket.models.State

suspend fun FeedCreateBindingImpl.socketStateEmitSequence(state: State) {
    stateFlow.emit(state)
}
