package app.badges.graphql;

import H6.DispatcherProvider;
import H6.DispatchersProvider;
import app.socket.SocketClient;
import app.socket.SocketConnection;
import com.branelor.badges.remote.models.BadgeSubscriptionDisconnectCommand;
import com.google.gson.Gson;

import java.util.UUID;

/**
 * Exposes the badge flow and state of the repository's SocketSubscriber and starts or stops its
 * socket subscription.
 */
public final class BadgeSubscriptionManager {
    public final BadgeRepository badgeRepository;
    public final DispatchersProvider dispatchers;
    public final Oc.j0_2 badgeFlow;
    public final Oc.y0_2 badgeState;

    public BadgeSubscriptionManager(BadgeRepository badgeRepository, DispatchersProvider dispatcherProvider) {
        Ub.Intrinsics.checkNotNullParameter(badgeRepository, "badgeRepository");
        Ub.Intrinsics.checkNotNullParameter(dispatcherProvider, "dispatchers");
        this.badgeRepository = badgeRepository;
        this.dispatchers = dispatcherProvider;
        // The repository must be a SocketSubscriber; any other implementation throws
        // ClassCastException here.
        SocketSubscriber socketSubscriber = (SocketSubscriber) badgeRepository;
        this.badgeFlow = socketSubscriber.badgeFlow;
        this.badgeState = socketSubscriber.badgeState;
    }

    public final void subscribe(String classId, String subscriptionKey, Lc.D_2 coroutineScope) {
        Ub.Intrinsics.checkNotNullParameter(classId, "classId");
        ((DispatcherProvider) this.dispatchers).getClass();
        // Launches the subscription on the dispatcher named Lc.N_2.b, so the socket work stays off
        // the caller's thread.
        O8.a_2.Q(coroutineScope, Lc.N_2.b, null, new PostEventLambda(this, classId, subscriptionKey, null), 2);
    }

    public final void unsubscribe() {
        SocketSubscriber socketSubscriber = (SocketSubscriber) this.badgeRepository;
        UUID uuid = socketSubscriber.subscriptionId;
        // A disconnect command is sent only when both a subscription id and a live connection
        // exist; otherwise the server is not told.
        if (uuid != null) {
            SocketConnection connection = socketSubscriber.socket;
            if (connection != null) {
                socketSubscriber.serializer.getClass();
                Gson gson = new Gson();
                String string = uuid.toString();
                Ub.Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
                String json = gson.toJson(new BadgeSubscriptionDisconnectCommand(null, string, 1, null));
                Ub.Intrinsics.checkNotNullExpressionValue(json, "toJson(...)");
                connection.send(json);
            }
        }
        SocketConnection connection2 = socketSubscriber.socket;
        // The connection is shared; only the last holder, when refCount drops to 0, closes the
        // socket with normal closure code 1000 and cancels its job.
        if (connection2 != null && (connection2.refCount = connection2.refCount - 1) == 0) {
            try {
                SocketClient socketClient = connection2.client;
                if (socketClient != null) {
                    okhttp3.WebSocket webSocket = socketClient.webSocket;
                    if (webSocket != null) {
                        ((okhttp3.internal.ws.RealWebSocket) webSocket).close(1000, null);
                    }
                    socketClient.webSocket = null;
                    socketClient.connectionJob.cancel(null);
                }
                connection2.client = null;
            } catch (Exception ignored) {
            }
        }
        // This subscriber drops its reference even when others still hold the connection.
        socketSubscriber.socket = null;
    }
}
