/*
 * Shuts a connection down: it publishes CLOSED, cancels the connection job, then reports Idle,
 * clears the latest message and closes the socket.
 */
package app.socket

import errors.Idle
import okhttp3.WebSocket
import com.branelor.api.provider.socket.models.SocketUpdate
import com.branelor.api.provider.socket.models.State
import kotlinx.coroutines.launch

suspend fun FormResponsesLoadLambda.serviceCloseSequence(webSocket: WebSocket) {
    // This runs in its own coroutine, so CLOSED may be published after the later steps have
    // already run.
    scope.launch {
        stateFlow.emit(State.CLOSED)
    }
    connectionJob?.cancel()
    // Once the channel refuses sends, send would throw, so the remaining steps are skipped.
    if (updates.isClosedForSend) {
        return
    }
    updates.send(SocketUpdate(error = Idle()))
    messages.emit(null)
    webSocket.close(1000, null)
}
