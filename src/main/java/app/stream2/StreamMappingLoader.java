/*
 * Pairs a StreamRepository with a StreamMapper; the constructor null-checks the repository first,
 * then the mapper, and stores both unchanged.
 */
package app.stream2;

import kotlin.jvm.internal.Intrinsics;
import app.stream.StreamRepository;
import app.stream.mapper.StreamMapper;

public final class StreamMappingLoader {
    public final StreamMapper mapper;
    public final StreamRepository streamRepository;

    public StreamMappingLoader(StreamRepository streamRepository, StreamMapper streamMapper) {
        Intrinsics.checkNotNullParameter(streamRepository, "streamRepository");
        Intrinsics.checkNotNullParameter(streamMapper, "mapper");
        this.streamRepository = streamRepository;
        this.mapper = streamMapper;
    }
}
