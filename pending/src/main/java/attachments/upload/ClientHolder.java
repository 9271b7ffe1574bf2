package attachments.upload;

import okhttp3.OkHttpClient;

/**
 * Holds one client, set once at construction and never reassigned.
 */
public final class ClientHolder {
    public final Wc.j_2 client;

    public ClientHolder(OkHttpClient client) {
        this.client = client;
    }
}
