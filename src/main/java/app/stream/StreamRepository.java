/*
 * Holds the stream API, the post mapper and the dispatcher provider, each rejected when null by
 * Kotlin's parameter checks in the constructor.
 */
package app.stream;

import app.stream.api.StreamApi;
import app.stream.mapper.StreamMapper;
import kotlin.jvm.internal.Intrinsics;
import dispatchers.DispatchersProvider;

public final class StreamRepository {
    /**
     * Read directly by StreamPagingSource to fetch pages, and also handed out by getStreamService.
     */
    public final StreamApi api;
    public final StreamMapper mapper;
    public final DispatchersProvider dispatchersProvider;

    public StreamRepository(StreamApi api, StreamMapper mapper, DispatchersProvider dispatchersProvider) {
        Intrinsics.checkNotNullParameter(api, "api");
        Intrinsics.checkNotNullParameter(mapper, "mapper");
        Intrinsics.checkNotNullParameter(dispatchersProvider, "dispatchersProvider");
        this.api = api;
        this.mapper = mapper;
        this.dispatchersProvider = dispatchersProvider;
    }

    /** The stream API under the name the detail load calls it by (StreamDetailsCollector). */
    public final StreamApi getStreamService() {
        return this.api;
    }
}
