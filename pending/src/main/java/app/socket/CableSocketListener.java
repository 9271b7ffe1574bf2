package app.socket;

import Lc.D_2;
import Lc.y0_2;
import Nc.x_2;
import Oc.o0_2;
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

/**
 * Listener for one cable socket. The constructor opens the connection, and every event is reported
 * to the Stetho network inspector under a single requestId.
 */
public final class CableSocketListener extends Rc.a_2 {
    public final String url;
    public final List<String> outgoingMessages;
    public final OkHttpClient socketClient;
    public final D_2 scope;
    public WebSocket webSocket;
    public y0_2 sendJob;
    public final Oc.y0_2 connectionState;
    public final Oc.y0_2 messageFlow;
    public final Nc.g_2 updates;
    public final NetworkEventReporter eventReporter;
    public final String requestId;

    public CableSocketListener(D_2 scope, List<String> outgoingMessages, OkHttpClient socketOkHttpClient,
            String url) {
        Ub.c_2.B(scope, "scope");
        Ub.c_2.B(socketOkHttpClient, "socketOkHttpClient");
        this.scope = scope;
        this.outgoingMessages = outgoingMessages;
        this.socketClient = socketOkHttpClient;
        this.url = url;
        this.eventReporter = NetworkEventReporterImpl.get();
        this.requestId = this.eventReporter.nextRequestId();
        // requestId must be set before this call, because the frame callbacks report under it.
        this.webSocket = this.socketClient.b(buildRequest(), this);
        this.updates = Ub.c_2.a(10, null, 6);
        this.connectionState = o0_2.c(State.CONNECTING);
        this.messageFlow = o0_2.c(null);
    }

    // Dispatches an incoming socket message according to its type
    public static final Object handleMessage(CableSocketListener listener, WebSocket webSocket, String text,
            kotlin.coroutines.Continuation continuation) {
        // A text that yields no Message maps to -1 and matches no branch, so the method returns
        // pc.n_2.a.
        Message message = Message.Companion.createFromSocketMessage(text);
        x_2 sendChannel = null;
        Message.Type type;
        if (message != null) {
            type = message.getType();
        } else {
            type = null;
        }
        int mapped;
        if (type == null) {
            mapped = -1;
        } else {
            mapped = MessageTypeMappings.$SwitchMap$com$branelor$api$provider$socket$models$Message$Type[type.ordinal()];
        }
        // result stays pc.n_2.a unless the send returns COROUTINE_SUSPENDED; that marker is then
        // returned so the caller can resume later.
        Object result = kotlin.Unit.INSTANCE;
        if (mapped == 1) {
            Nc.g_2 updates = listener.updates;
            // Nothing is sent while updates.p() returns true.
            if (!updates.p()) {
                sendChannel = updates;
            }
            if (sendChannel != null) {
                Object sent = sendChannel.i(new SocketUpdate(message, null, null, 6, null), continuation);
                if (sent == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result = sent;
                }
            }
        } else if (mapped == 2) {
            ArrayList results = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(listener.outgoingMessages, 10));
            // Each entry of outgoingMessages is written to the socket in list order, and each
            // frame is reported to the inspector as sent.
            for (String outgoing : listener.outgoingMessages) {
                ((okhttp3.internal.ws.RealWebSocket) webSocket).send(outgoing);
                SimpleTextInspectorWebSocketFrame frame =
                        new SimpleTextInspectorWebSocketFrame(listener.requestId, outgoing);
                listener.eventReporter.webSocketFrameSent(frame);
                results.add(result);
            }
        } else if (mapped == 3) {
            SendJobTask task = new SendJobTask(listener, webSocket, null);
            // sendJob holds the job started by the latest type-3 message.
            listener.sendJob = O8.a_2.Q(listener.scope, null, null, task, 3);
        } else if (mapped == 4) {
            listener.messageFlow.emit(message, continuation);
        }
        return result;
    }

    public final Request buildRequest() {
        String socketUrl = Jc.l_2.O0(url, "http", "ws");
        // concat adds no separator, so a url without a trailing slash runs straight into "cable2".
        String endpoint = !Jc.l_2.s0(socketUrl, "graphql", false) ? socketUrl.concat("cable2") : socketUrl;
        Builder builder = new Builder();
        builder.h(endpoint);
        return builder.b();
    }

    // socket closed
    @Override
    public final void r(okhttp3.internal.ws.RealWebSocket webSocket, String reason) {
        // Both closing and closed report webSocketClosed, so the inspector can get two close
        // events for one socket.
        eventReporter.webSocketClosed(requestId);
        ClosedTask task = new ClosedTask(this, webSocket, null);
        O8.a_2.Q(scope, null, null, task, 3);
    }

    // socket closing
    @Override
    public final void s(okhttp3.internal.ws.RealWebSocket webSocket, int code, String reason) {
        State state = State.CLOSING;
        StateUpdateTask task = new StateUpdateTask(this, state, null);
        O8.a_2.Q(scope, null, null, task, 3);
        // The CLOSING state task is queued before the inspector is told.
        eventReporter.webSocketClosed(requestId);
    }

    // socket failure
    @Override
    public final void t(WebSocket webSocket, Throwable throwable) {
        String message = throwable.getMessage();
        // getMessage() may be null, and it is passed to the inspector as is.
        eventReporter.webSocketFrameError(requestId, message);
        FailureTask task = new FailureTask(this, throwable, null);
        O8.a_2.Q(scope, null, null, task, 3);
    }

    // text frame received
    @Override
    public final void u(okhttp3.internal.ws.RealWebSocket webSocket, String text) {
        SimpleTextInspectorWebSocketFrame frame = new SimpleTextInspectorWebSocketFrame(requestId, text);
        eventReporter.webSocketFrameReceived(frame);
        TextMessageTask task = new TextMessageTask(this, webSocket, text, null);
        O8.a_2.Q(scope, null, null, task, 3);
    }

    // binary frame received
    @Override
    public final void v(okhttp3.internal.ws.RealWebSocket webSocket, okio.ByteString bytes) {
        // The inspector gets bytes.j(), while the task keeps the original bytes object.
        byte[] payload = bytes.j();
        SimpleBinaryInspectorWebSocketFrame frame = new SimpleBinaryInspectorWebSocketFrame(requestId, payload);
        eventReporter.webSocketFrameReceived(frame);
        BinaryMessageTask task = new BinaryMessageTask(this, webSocket, bytes, null);
        O8.a_2.Q(scope, null, null, task, 3);
    }

    // socket opened
    @Override
    public final void w(okhttp3.internal.ws.RealWebSocket webSocket, Response response) {
        State state = State.OPEN;
        StateUpdateTask task = new StateUpdateTask(this, state, null);
        O8.a_2.Q(scope, null, null, task, 3);
        // The URL reported comes from the opened socket, not from the url field.
        String socketUrl = webSocket.a.a.i;
        eventReporter.webSocketCreated(requestId, socketUrl);
    }
}
