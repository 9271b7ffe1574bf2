/*
 * Exposes the default service handle, copied once from ServiceDefaults when the class initializes.
 */
package services;

import app.internal.ServiceDefaults;

import app.service.ServiceHandle;

public abstract class AppServices {

    public static final ServiceHandle DEFAULT_HANDLE;

    static {
        DEFAULT_HANDLE = ServiceDefaults.defaultHandle;
    }
}
