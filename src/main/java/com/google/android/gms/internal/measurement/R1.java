package com.google.android.gms.internal.measurement;

/**
 * Holder of two values: for the socket client config, d is the auth repository and e the socket
 * OkHttpClient.
 */
public final class R1 {
    public Object d;
    public Object e;

    /**
     * The badge socket factory (d = auth repository, e = socket OkHttpClient): opens a socket to the
     * organization's AppSync url (CableSocketListener keeps a url holding "graphql" as it is) and
     * hands it out as a connection held once.
     */
    public static app.socket.SocketConnection d(R1 factory, kotlinx.coroutines.CoroutineScope scope) {
        String url = ((app.auth.AuthRepository) factory.d).getApiUrl();
        return new app.socket.SocketConnection(new app.socket.CableSocketListener(scope,
                new java.util.ArrayList<String>(), (okhttp3.OkHttpClient) factory.e, url));
    }
}
