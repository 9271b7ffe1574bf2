package app.internal;

import app.service.ServiceHandle;

/** Holds the default service handle that AppServices reads once when it initializes. */
public final class ServiceDefaults {
    public static ServiceHandle defaultHandle = new ServiceHandle();

    private ServiceDefaults() {
    }
}
