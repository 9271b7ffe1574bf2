package com.google.android.gms.internal.measurement;

/**
 * Holder of two values: for the socket client config, d is the auth repository and e the socket
 * OkHttpClient.
 */
public final class R1 {
    public Object d;
    public Object e;
}
