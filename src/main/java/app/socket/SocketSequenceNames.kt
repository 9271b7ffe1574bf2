package app.socket

import com.branelor.api.provider.socket.models.Message
import com.branelor.api.provider.socket.models.SocketUpdate
import com.branelor.api.provider.socket.models.State
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import okhttp3.OkHttpClient
import okhttp3.WebSocket
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/*
 * The names the socket sequences (ServiceCloseSequence, SocketReconnectLoop, ...) give the cable
 * socket listener and its members.
 */

typealias FormResponsesLoadLambda = CableSocketListener

typealias FeedCreateBindingImpl = CableSocketListener

/** The connection state. */
@Suppress("UNCHECKED_CAST")
val CableSocketListener.stateFlow: MutableStateFlow<State>
    get() = connectionState as MutableStateFlow<State>

/** The latest message from the socket, null until one arrives. */
@Suppress("UNCHECKED_CAST")
val CableSocketListener.messages: MutableStateFlow<Message?>
    get() = messageFlow as MutableStateFlow<Message?>

/** The job started by the subscription confirmation. */
val CableSocketListener.connectionJob: Job?
    get() = sendJob

var CableSocketListener.socket: WebSocket
    get() = webSocket
    set(value) {
        webSocket = value
    }

val CableSocketListener.webSocketFactory: OkHttpClient
    get() = socketClient

/** A text frame is dispatched by its message type. */
suspend fun CableSocketListener.sendText(webSocket: WebSocket, text: String) {
    suspendCoroutineUninterceptedOrReturn<Any?> {
        CableSocketListener.handleMessage(this, webSocket, text, it)
    }
}

/** An update that carries only an error (the sequences name the exception so). */
fun SocketUpdate(error: Throwable?) = SocketUpdate(exception = error)
