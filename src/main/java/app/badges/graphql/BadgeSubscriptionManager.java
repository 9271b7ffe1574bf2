/*
 * Drives badge updates through the repository, which must also be a SocketSubscriber so its
 * message flows and socket can be reached. subscribe and subscribeToClass launch their work on the
 * IO dispatcher inside a scope the caller owns. subscribe starts the badge subscription, and
 * subscribeToClass resets a class's badge count. unsubscribe sends a stop command for the current
 * subscription id and drops one reference on the shared socket connection. When the last reference
 * is gone, it closes the connection.
 */
package app.badges.graphql;

import dispatchers.DispatcherProvider;
import dispatchers.DispatchersProvider;
import app.socket.CableSocketListener;
import app.socket.SocketConnection;
import com.branelor.badges.remote.models.BadgeSubscriptionDisconnectCommand;
import com.google.gson.Gson;

import java.util.UUID;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

public final class BadgeSubscriptionManager {
    public final BadgeRepository badgeRepository;
    public final DispatchersProvider dispatchers;
    public final StateFlow badgeFlow;
    /**
     * Cast to mutable, so this is the subscriber's own latest-update state object, which both
     * share.
     */
    public final MutableStateFlow badgeState;
    /** The badge list flow that the stream and assignment view models map to their badge counts. */
    public final StateFlow disconnectFlow;

    public BadgeSubscriptionManager(BadgeRepository badgeRepository, DispatchersProvider dispatcherProvider) {
        Intrinsics.checkNotNullParameter(badgeRepository, "badgeRepository");
        Intrinsics.checkNotNullParameter(dispatcherProvider, "dispatchers");
        this.badgeRepository = badgeRepository;
        this.dispatchers = dispatcherProvider;
        // The cast throws ClassCastException unless the repository is a SocketSubscriber, and
        // every member below relies on it.
        SocketSubscriber socketSubscriber = (SocketSubscriber) badgeRepository;
        this.badgeFlow = socketSubscriber.getMessages();
        this.badgeState = (MutableStateFlow) socketSubscriber.getLatestUpdate();
        // disconnectFlow is the very same flow object as badgeFlow, so collectors of either see
        // identical messages.
        this.disconnectFlow = this.badgeFlow;
    }

    public final void subscribeToClass(String classId, String subscriptionKey, CoroutineScope coroutineScope) {
        Intrinsics.checkNotNullParameter(classId, "classId");
        ((DispatcherProvider) this.dispatchers).getClass();
        // The reset runs on IO and is bound to coroutineScope, so cancelling that scope cancels a
        // pending reset. subscriptionKey is passed through unchecked and may be null.
        kotlinx.coroutines.BuildersKt.launch(coroutineScope, Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> PostEventLambdaKt.resetBadgeCount(this, classId, subscriptionKey, continuation));
    }

    /**
     * Starts the badge subscription (SubscribeLambda) on the IO dispatcher; it lasts as long as
     * the scope, or until unsubscribe closes its socket.
     */
    public final void subscribe(CoroutineScope coroutineScope) {
        kotlinx.coroutines.BuildersKt.launch(coroutineScope, Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> SubscribeLambdaKt.subscribeBadges(scope, this, continuation));
    }

    public final void unsubscribe() {
        SocketSubscriber socketSubscriber = (SocketSubscriber) this.badgeRepository;
        // A stop command is sent only when both a subscription id and a socket exist. Otherwise
        // unsubscribe goes straight to releasing the socket.
        UUID uuid = socketSubscriber.subscriptionId;
        if (uuid != null) {
            SocketConnection connection = socketSubscriber.socket;
            if (connection != null) {
                socketSubscriber.serializer.getClass();
                Gson gson = new Gson();
                String string = uuid.toString();
                Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
                // The command pairs the type "stop" with the id's string form, and Gson serialises
                // it to the JSON text sent on the socket.
                String json = gson.toJson(new BadgeSubscriptionDisconnectCommand("stop", string));
                Intrinsics.checkNotNullExpressionValue(json, "toJson(...)");
                connection.send(json);
            }
        }
        SocketConnection connection2 = socketSubscriber.socket;
        // Decrements the shared count in place, and only the caller that brings it to exactly 0
        // tears the connection down. Example: with refCount 2, the first unsubscribe leaves 1 and
        // the socket stays open for the other holder.
        if (connection2 != null && (connection2.refCount = connection2.refCount - 1) == 0) {
            // Exceptions during teardown are swallowed, so unsubscribe still reaches the line that
            // clears this subscriber's socket.
            try {
                CableSocketListener socketClient = connection2.client;
                if (socketClient != null) {
                    okhttp3.WebSocket webSocket = socketClient.webSocket;
                    if (webSocket != null) {
                        ((okhttp3.internal.ws.RealWebSocket) webSocket).close(1000, null);
                    }
                    socketClient.webSocket = null;
                    // Clearing the WebSocket and cancelling the send job keep this listener from
                    // sending anything further.
                    socketClient.sendJob.cancel(null);
                }
                connection2.client = null;
            } catch (Exception ignored) {
            }
        }
        // Cleared even when other holders keep the connection open, so calling unsubscribe again
        // does not decrement the count a second time.
        socketSubscriber.socket = null;
    }

    /** The badge source, under the name the Kotlin launch lambdas read it by. */
    public final BadgeRepository getRepository() {
        return this.badgeRepository;
    }
}
