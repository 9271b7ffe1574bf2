/*
 * Shuts a connection down: it publishes CLOSED, cancels the connection job, reports Idle without
 * suspending, clears the latest message and closes the socket.
 */
package app.socket

import errors.Idle
import okhttp3.WebSocket
import com.branelor.api.provider.socket.models.SocketUpdate
import com.branelor.api.provider.socket.models.State
import kotlinx.coroutines.launch

suspend fun FeedCreateBindingImpl.socketCloseSequence(webSocket: WebSocket) {
    // This runs in its own coroutine, so CLOSED may be published after the later steps.
    scope.launch {
        stateFlow.emit(State.CLOSED)
    }
    connectionJob?.cancel()
    if (updates.isClosedForSend) {
        return
    }
    // trySend does not wait for channel capacity, unlike a suspending send.
    updates.trySend(SocketUpdate(error = Idle()))
    messages.emit(null)
    webSocket.close(1000, null)
}
