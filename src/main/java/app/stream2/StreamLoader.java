/*
 * Holds a StreamRepository, which the constructor requires to be non-null; nothing else is
 * declared here.
 */
package app.stream2;

import kotlin.jvm.internal.Intrinsics;
import app.stream.StreamRepository;

public final class StreamLoader {
    public final StreamRepository streamRepository;

    public StreamLoader(StreamRepository streamRepository) {
        Intrinsics.checkNotNullParameter(streamRepository, "streamRepository");
        this.streamRepository = streamRepository;
    }
}
