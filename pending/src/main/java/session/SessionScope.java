/*
 * Groups two resource loaders, a config, a list of items and a settings context for one session.
 * It also builds a coroutine context and a CacheStore on the dispatcher taken from e_2.a, and
 * close tears these down.
 */
package session;

import G1.e_2;

import Sc.d_2;


import cache.CacheStore;

import app.lifecycle.ResourceLoader;

import upload.UploadHandler;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.List;

import y1.i_2;
import y1.k_2;
import y1.n_2;

public final class SessionScope implements Closeable {
    public final ResourceLoader primary;
    public final i_2 config;
    public final ResourceLoader secondary;
    public final List items;
    public final n_2 settings;
    public final DispatcherContext context;
    public final CacheStore cache;

    public SessionScope(UploadHandler primary, i_2 config, ResourceLoader secondary, ArrayList items, k_2 settings) {
        this.primary = primary;
        this.config = config;
        this.secondary = secondary;
        this.items = items;
        this.settings = settings;
        d_2 dispatcher = e_2.a;
        // The scope is made on the same dispatcher, and CacheStore below reads that dispatcher
        // back from context, so both run on one dispatcher.
        this.context = new DispatcherContext(dispatcher, kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(dispatcher));
        this.cache = new CacheStore(primary, secondary, this.context.dispatcher);
    }

    @Override
    public final void close() {
        // The scope is cancelled before the loaders are disposed, so work launched on it is asked
        // to stop before the loaders it may use are released.
        kotlinx.coroutines.CoroutineScopeKt.cancel(context.scope, null);
        primary.dispose();
        secondary.dispose();
    }
}
