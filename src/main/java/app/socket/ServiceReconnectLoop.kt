/*
 * Acts as a watchdog while the state stays OPEN: each pass compares the current message body with
 * the one stored on the previous pass, and swaps in a new socket when they match.
 */
package app.socket

import kotlinx.coroutines.delay
import errors.Idle
import okhttp3.WebSocket
import com.branelor.api.provider.socket.models.Message
import com.branelor.api.provider.socket.models.SocketUpdate
import com.branelor.api.provider.socket.models.State

// Every 3 seconds while open, reconnects if the latest message body has not changed since the last check.
suspend fun FormResponsesLoadLambda.serviceReconnectLoop(webSocket: WebSocket) {
    var lastMessage: Message? = null
    while (stateFlow.value == State.OPEN) {
        val currentMessage = messages.value
        if (currentMessage != null) {
            // For example, body A is stored at one check and is still A three seconds later, so it
            // reconnects. While lastMessage is null, this only matches a null body.
            if (lastMessage?.body == currentMessage.body) {
                updates.send(SocketUpdate(error = Idle()))
                webSocket.close(1000, "Connection closed")
                // The receiver is passed as the listener. lastMessage is left as it is, so an
                // unchanged body reconnects again on the next pass.
                socket = webSocketFactory.newWebSocket(buildRequest(), this)
            } else {
                lastMessage = currentMessage
            }
        }
        delay(3000)
    }
}
