package app.socket;

import com.branelor.api.provider.socket.models.SocketUpdate;
import kotlinx.coroutines.channels.Channel;

/**
 * A socket connection shared by reference count: the badge subscriber sends its frames through it
 * and reads its updates; the last holder (refCount back to 0) closes the client socket.
 */
public final class SocketConnection {
    public CableSocketListener client;
    public int refCount;

    public SocketConnection(CableSocketListener client) {
        this.client = client;
        this.refCount = 1;
    }

    /** Writes a text frame to the client's socket (OkHttp queues it until the socket is open). */
    public final boolean send(String text) {
        return this.client.webSocket.send(text);
    }

    /** The client's updates: received messages, errors and the Idle of a closed socket. */
    public final Channel<SocketUpdate> getUpdates() {
        return this.client.updates;
    }
}
