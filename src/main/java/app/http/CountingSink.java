/*
 * Wraps an okio Sink and passes every write, flush, close and timeout call through to it, while
 * keeping a running total of the bytes written.
 */
package app.http;

import kotlin.jvm.internal.Intrinsics;

import okio.Sink;
import okio.Buffer;
import okio.Timeout;

public final class CountingSink implements Sink {
    public long bytesWritten;
    public final Sink delegate;

    public CountingSink(Sink sink) {
        this.delegate = sink;
    }

    @Override
    public final void close() throws java.io.IOException {
        this.delegate.close();
    }

    @Override
    public final Timeout timeout() {
        return this.delegate.timeout();
    }

    @Override
    public final void flush() throws java.io.IOException {
        this.delegate.flush();
    }

    @Override
    public final void write(Buffer source, long byteCount) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(source, "source");
        this.delegate.write(source, byteCount);
        // Added only after the delegate write returns, so a write that throws leaves the count
        // unchanged; writes of 100 and then 50 bytes give 150.
        this.bytesWritten += byteCount;
    }
}
