package app.socket

import com.branelor.api.provider.socket.models.SocketUpdate
import kotlinx.coroutines.channels.ReceiveChannel

/**
 * One thread's socket subscription in ChatRepository: the listener that owns the socket, and how
 * many holders use it (the socket is closed when the count drops to 0).
 */
class ChatSubscription(var socket: CableSocketListener?) {
    var count = 1

    /** The listener's updates, or null once the socket is gone. */
    val flow: ReceiveChannel<SocketUpdate>?
        get() = socket?.updates

    /** Sends a frame on the open socket; nothing is sent once the socket is gone. */
    fun send(text: String) {
        socket?.webSocket?.send(text)
    }
}
