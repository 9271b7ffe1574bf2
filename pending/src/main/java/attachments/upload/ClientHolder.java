package attachments.upload;

import Wc.K_2;

/**
 * Holds one client, set once at construction and never reassigned.
 */
public final class ClientHolder {
    public final Wc.j_2 client;

    public ClientHolder(K_2 client) {
        this.client = client;
    }
}
