/*
 * Bundles the network info provider, the internal logger and a weak reference to the application
 * context, which ForegroundTracker reads.
 */
package app.lifecycle2;

import android.content.Context;

import h7.c_2;

import java.lang.ref.WeakReference;

import u7.e_2;
import kotlin.jvm.internal.Intrinsics;

public final class NetworkStateContext {

    public final e_2 networkInfoProvider;
    public final c_2 internalLogger;
    /**
     * Weak, so this holder never keeps the Context alive; readers must handle get() returning
     * null.
     */
    public final WeakReference appContext;

    public NetworkStateContext(e_2 networkInfoProvider, Context appContext, c_2 internalLogger) {
        Intrinsics.checkNotNullParameter(networkInfoProvider, "networkInfoProvider");
        Intrinsics.checkNotNullParameter(appContext, "appContext");
        Intrinsics.checkNotNullParameter(internalLogger, "internalLogger");
        this.networkInfoProvider = networkInfoProvider;
        this.internalLogger = internalLogger;
        this.appContext = new WeakReference<>(appContext);
    }
}
