/*
 * Connects an OkHttp WebSocket to coroutine-based consumers. The constructor opens the socket at
 * once with itself as the listener. Each OkHttp callback reports the event to Stetho's network
 * inspector under one request id and launches a coroutine in the given scope to finish the work
 * off the socket thread. Connection state is held in a MutableStateFlow that starts at CONNECTING.
 * handleMessage parses a text frame and routes it by message type: it pushes an update to a
 * bounded channel, resends the outgoing message list, starts a send job, or emits to the message
 * state flow.
 */
package app.socket;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.channels.SendChannel;
import kotlinx.coroutines.flow.StateFlowKt;
import okhttp3.OkHttpClient;
import okhttp3.Request.Builder;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import com.branelor.api.provider.socket.models.Message;
import com.branelor.api.provider.socket.models.SocketUpdate;
import com.branelor.api.provider.socket.models.State;
import com.facebook.stetho.inspector.network.NetworkEventReporter;
import com.facebook.stetho.inspector.network.NetworkEventReporterImpl;
import com.facebook.stetho.inspector.network.SimpleBinaryInspectorWebSocketFrame;
import com.facebook.stetho.inspector.network.SimpleTextInspectorWebSocketFrame;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.text.StringsKt;

public final class CableSocketListener extends okhttp3.WebSocketListener {
    public final String url;
    /**
     * Unlike scope and the client, this list is not null-checked in the constructor; it is read
     * only when a message maps to case 2.
     */
    public final List<String> outgoingMessages;
    public final OkHttpClient socketClient;
    public final CoroutineScope scope;
    public WebSocket webSocket;
    public Job sendJob;
    /**
     * Starts at CONNECTING; onOpen and onClosing launch StateUpdateTask with OPEN and CLOSING.
     */
    public final MutableStateFlow connectionState;
    public final MutableStateFlow messageFlow;
    public final kotlinx.coroutines.channels.Channel<SocketUpdate> updates;
    public final NetworkEventReporter eventReporter;
    /**
     * One id is drawn from the reporter at construction and tags every inspector event of this
     * socket, so the inspector groups them as one connection.
     */
    public final String requestId;

    public CableSocketListener(CoroutineScope scope, List<String> outgoingMessages, OkHttpClient socketOkHttpClient,
            String url) {
        Intrinsics.checkNotNullParameter(scope, "scope");
        Intrinsics.checkNotNullParameter(socketOkHttpClient, "socketOkHttpClient");
        this.scope = scope;
        this.outgoingMessages = outgoingMessages;
        this.socketClient = socketOkHttpClient;
        this.url = url;
        this.eventReporter = NetworkEventReporterImpl.get();
        this.requestId = this.eventReporter.nextRequestId();
        // newWebSocket starts connecting asynchronously and returns at once; this listener
        // receives every later callback for the socket.
        this.webSocket = this.socketClient.newWebSocket(buildRequest(), this);
        // Capacity is 10 with SUSPEND, so once 10 updates are waiting unread, the send in
        // handleMessage suspends instead of dropping the update.
        this.updates = kotlinx.coroutines.channels.ChannelKt.Channel(10, kotlinx.coroutines.channels.BufferOverflow.SUSPEND, null);
        this.connectionState = StateFlowKt.MutableStateFlow(State.CONNECTING);
        // Stays null until the first message of mapped type 4 is emitted.
        this.messageFlow = StateFlowKt.MutableStateFlow(null);
    }

    // Dispatches an incoming socket message according to its type
    public static final Object handleMessage(CableSocketListener listener, WebSocket webSocket, String text,
            kotlin.coroutines.Continuation continuation) {
        Message message = Message.Companion.createFromSocketMessage(text);
        SendChannel<SocketUpdate> sendChannel = null;
        Message.Type type;
        // If parsing fails and returns null, type is null and mapped is -1, so no branch runs and
        // the frame is dropped with Unit returned.
        if (message != null) {
            type = message.getType();
        } else {
            type = null;
        }
        int mapped;
        if (type == null) {
            mapped = -1;
        } else {
            // The switch map turns the enum ordinal into 1 to 4 for the branches below; an ordinal
            // with no entry reads as 0 from the int array and matches no branch.
            mapped = MessageTypeMappings.$SwitchMap$com$branelor$api$provider$socket$models$Message$Type[type.ordinal()];
        }
        // The result stays Unit unless the send suspends; returning COROUTINE_SUSPENDED tells the
        // calling state machine that it will be resumed later.
        Object result = kotlin.Unit.INSTANCE;
        if (mapped == 1) {
            kotlinx.coroutines.channels.Channel<SocketUpdate> updates = listener.updates;
            // A channel that is closed for send is skipped, because send on a closed channel
            // throws.
            if (!updates.isClosedForSend()) {
                sendChannel = updates;
            }
            if (sendChannel != null) {
                Object sent = sendChannel.send(new SocketUpdate(message, null, null), continuation);
                if (sent == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result = sent;
                }
            }
        } else if (mapped == 2) {
            ArrayList results = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(listener.outgoingMessages, 10));
            // Each outgoing string is sent in list order and mirrored to the inspector as a sent
            // text frame; the list is not cleared, so every type 2 message resends the whole list.
            for (String outgoing : listener.outgoingMessages) {
                ((okhttp3.internal.ws.RealWebSocket) webSocket).send(outgoing);
                SimpleTextInspectorWebSocketFrame frame =
                        new SimpleTextInspectorWebSocketFrame(listener.requestId, outgoing);
                listener.eventReporter.webSocketFrameSent(frame);
                results.add(result);
            }
        } else if (mapped == 3) {
            SendJobTask task = new SendJobTask(listener, webSocket, null);
            // The launched job is stored in sendJob; a second type 3 message replaces the
            // reference without cancelling the earlier job.
            listener.sendJob = kotlinx.coroutines.BuildersKt.launch(listener.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, task);
        } else if (mapped == 4) {
            // Emitting to a MutableStateFlow sets its value; collectors see only the latest value,
            // and an equal consecutive message is conflated.
            listener.messageFlow.emit(message, continuation);
        }
        return result;
    }

    public final Request buildRequest() {
        String socketUrl = kotlin.text.StringsKt.replace(url, "http", "ws", false);
        String endpoint = !StringsKt.contains(socketUrl, "graphql", false) ? socketUrl.concat("cable2") : socketUrl;
        Builder builder = new Builder();
        builder.url(endpoint);
        return builder.build();
    }

    // socket closed
    @Override
    public final void onClosed(WebSocket webSocket, int code, String reason) {
        // The inspector is told of the close before ClosedTask is launched with the socket.
        eventReporter.webSocketClosed(requestId);
        ClosedTask task = new ClosedTask(this, webSocket, null);
        kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, task);
    }

    // socket closing
    @Override
    public final void onClosing(WebSocket webSocket, int code, String reason) {
        // The state moves to CLOSING inside a coroutine, while the inspector is already told at
        // this stage that the socket closed.
        State state = State.CLOSING;
        StateUpdateTask task = new StateUpdateTask(this, state, null);
        kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, task);
        eventReporter.webSocketClosed(requestId);
    }

    // socket failure
    @Override
    public final void onFailure(WebSocket webSocket, Throwable throwable, Response response) {
        // getMessage can be null, and it is passed to the inspector unchanged; the full throwable
        // goes to FailureTask.
        String message = throwable.getMessage();
        eventReporter.webSocketFrameError(requestId, message);
        FailureTask task = new FailureTask(this, throwable, null);
        kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, task);
    }

    // text frame received
    @Override
    public final void onMessage(WebSocket webSocket, String text) {
        // Each frame is logged to the inspector before its task is launched, so the inspector
        // order follows socket order even if the launched tasks run later.
        SimpleTextInspectorWebSocketFrame frame = new SimpleTextInspectorWebSocketFrame(requestId, text);
        eventReporter.webSocketFrameReceived(frame);
        TextMessageTask task = new TextMessageTask(this, webSocket, text, null);
        kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, task);
    }

    // binary frame received
    @Override
    public final void onMessage(WebSocket webSocket, okio.ByteString bytes) {
        // The payload is copied to a byte array for the inspector frame, and the original
        // ByteString goes to the task.
        byte[] payload = bytes.toByteArray();
        SimpleBinaryInspectorWebSocketFrame frame = new SimpleBinaryInspectorWebSocketFrame(requestId, payload);
        eventReporter.webSocketFrameReceived(frame);
        BinaryMessageTask task = new BinaryMessageTask(this, webSocket, bytes, null);
        kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, task);
    }

    // socket opened
    @Override
    public final void onOpen(WebSocket webSocket, Response response) {
        State state = State.OPEN;
        StateUpdateTask task = new StateUpdateTask(this, state, null);
        kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, task);
        // The URL comes from the request the socket actually used, which is the ws or wss endpoint
        // built by buildRequest.
        String socketUrl = webSocket.request().url().toString();
        eventReporter.webSocketCreated(requestId, socketUrl);
    }
}
