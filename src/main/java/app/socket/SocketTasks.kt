package app.socket

import com.branelor.api.provider.socket.models.Message
import com.branelor.api.provider.socket.models.SocketUpdate
import com.branelor.api.provider.socket.models.State
import errors.Idle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import okhttp3.WebSocket
import okio.ByteString
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/*
 * The coroutine bodies CableSocketListener launches for its socket callbacks. Each is built with
 * the listener, the callback's arguments and a completion the listener passes as null.
 */

/** Socket closed: CLOSED is emitted, the send job stops, the updates get an Idle and the socket closes normally (1000). */
class ClosedTask(
    private val listener: CableSocketListener,
    private val webSocket: WebSocket,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        scope.launch {
            listener.connectionState.emit(State.CLOSED)
        }
        listener.sendJob?.cancel()
        // A repeated close stops before touching the closed updates channel.
        if (listener.updates.isClosedForSend) {
            return
        }
        listener.updates.trySend(SocketUpdate(exception = Idle()))
        listener.messageFlow.emit(null)
        webSocket.close(1000, null)
    }
}

/** Socket failure: the error goes to the updates. */
class FailureTask(
    private val listener: CableSocketListener,
    private val throwable: Throwable,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        listener.updates.send(SocketUpdate(exception = throwable))
    }
}

/** The new connection state is emitted. */
class StateUpdateTask(
    private val listener: CableSocketListener,
    private val state: State,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        listener.connectionState.emit(state)
    }
}

/** A text frame is dispatched by its message type. */
class TextMessageTask(
    private val listener: CableSocketListener,
    private val webSocket: WebSocket,
    private val text: String,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        suspendCoroutineUninterceptedOrReturn<Any?> {
            CableSocketListener.handleMessage(listener, webSocket, text, it)
        }
    }
}

/** A binary frame goes the text path, as its UTF-8 content. */
class BinaryMessageTask(
    private val listener: CableSocketListener,
    private val webSocket: WebSocket,
    private val bytes: ByteString,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        suspendCoroutineUninterceptedOrReturn<Any?> {
            CableSocketListener.handleMessage(listener, webSocket, bytes.utf8(), it)
        }
    }
}

/**
 * Started on subscription confirmation: every 3 seconds while open, a ping body unchanged since the
 * last check counts as idle; the updates get an Idle and the listener opens a new socket.
 */
class SendJobTask(
    private val listener: CableSocketListener,
    private val webSocket: WebSocket,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        var lastMessage: Message? = null
        while (listener.connectionState.value == State.OPEN) {
            val currentMessage = listener.messageFlow.value as Message?
            if (currentMessage != null) {
                if (lastMessage?.body == currentMessage.body) {
                    listener.updates.send(SocketUpdate(exception = Idle()))
                    webSocket.close(1000, "Connection closed")
                    listener.webSocket = listener.socketClient.newWebSocket(listener.buildRequest(), listener)
                } else {
                    lastMessage = currentMessage
                }
            }
            delay(3000)
        }
    }
}
