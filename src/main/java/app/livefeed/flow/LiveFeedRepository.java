/*
 * Holds the live feed API, a DtoMappers instance and a dispatcher provider for later use. The
 * constructor checks the API and the provider for null but not the mapper, so cache may be null.
 */
package app.livefeed.flow;

import app.mappers2.DtoMappers;

import dispatchers.DispatchersProvider;

import kotlin.jvm.internal.Intrinsics;

public final class LiveFeedRepository {
    public final LiveFeedApi api;
    public final DtoMappers cache;
    public final DispatchersProvider dispatchersProvider;

    public LiveFeedRepository(LiveFeedApi liveFeedApi, DtoMappers dtoMappers, DispatchersProvider dispatchersProvider) {
        Intrinsics.checkNotNullParameter(liveFeedApi, "api");
        Intrinsics.checkNotNullParameter(dispatchersProvider, "dispatchersProvider");
        this.api = liveFeedApi;
        this.cache = dtoMappers;
        this.dispatchersProvider = dispatchersProvider;
    }
}
