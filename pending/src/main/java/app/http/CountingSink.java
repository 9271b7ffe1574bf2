package app.http;

import kotlin.jvm.internal.Intrinsics;

import app.io.ByteSink;
import app.io.DataBuffer;
import app.io.IoTimeout;
import app.io.OutputSink;

/**
 * Sink wrapper that counts bytes passed on to the delegate; all other calls are forwarded.
 */
public final class CountingSink implements ByteSink {
    public long bytesWritten;
    public final ByteSink delegate;

    public CountingSink(OutputSink sink) {
        this.delegate = sink;
    }

    @Override
    public final void close() {
        this.delegate.close();
    }

    @Override
    public final IoTimeout timeout() {
        return this.delegate.timeout();
    }

    @Override
    public final void flush() {
        this.delegate.flush();
    }

    @Override
    public final void write(DataBuffer source, long byteCount) {
        Intrinsics.checkNotNullParameter(source, "source");
        this.delegate.write(source, byteCount);
        // Counted only after the delegate write returns, so a write that throws adds nothing.
        this.bytesWritten += byteCount;
    }
}
