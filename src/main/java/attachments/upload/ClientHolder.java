/*
 * Wraps one OkHttpClient so it can be passed to ApolloHttpInterceptor as its request factory.
 */
package attachments.upload;

import okhttp3.OkHttpClient;

public final class ClientHolder {
    public final OkHttpClient client;

    public ClientHolder(OkHttpClient client) {
        this.client = client;
    }
}
