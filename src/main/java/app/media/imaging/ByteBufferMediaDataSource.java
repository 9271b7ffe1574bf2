/*
 * MediaDataSource that serves reads from an in-memory ByteBuffer, treating its limit as the end of
 * the data.
 */
package app.media.imaging;

import android.media.MediaDataSource;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class ByteBufferMediaDataSource extends MediaDataSource {
    public final ByteBuffer buffer;

    public ByteBufferMediaDataSource(ByteBuffer byteBuffer) {
        this.buffer = byteBuffer;
    }

    @Override
    public final void close() {
    }

    @Override
    public final long getSize() {
        return (long) this.buffer.limit();
    }

    @Override
    public final int readAt(long position, byte[] bArr, int offset, int size) {
        int min;
        ByteBuffer byteBuffer = this.buffer;
        // Reads at or past the end return -1. Below the limit the position fits in an int, so the
        // cast cannot overflow.
        if (position >= ((long) byteBuffer.limit())) {
            return -1;
        }
        ((Buffer) byteBuffer).position((int) position);
        int remaining = byteBuffer.remaining();
        // Example: limit 100, position 90 and size 32 copy 10 bytes and return 10.
        if (size > remaining) {
            min = remaining;
        } else {
            min = size;
        }
        byteBuffer.get(bArr, offset, min);
        return min;
    }
}
