/*
 * Glide cache key updater that appends an option's key bytes and then its value to a
 * MessageDigest. Type 0 writes a Long as 8 bytes, and type 1 writes an Integer as 4 bytes, both
 * big-endian. A null Integer leaves the digest untouched, key included.
 */
package app.media.imaging;

import com.bumptech.glide.load.Option.CacheKeyUpdater;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.MessageDigest;

public final class DigestUpdater implements CacheKeyUpdater {
    public final int digestType;

    public final ByteBuffer buffer;

    public DigestUpdater(int digestType) {
        this.digestType = digestType;
        // Type 1 needs 4 bytes for an int, and every other type gets 8.
        if (digestType != 1) {
            this.buffer = ByteBuffer.allocate(8);
        } else {
            this.buffer = ByteBuffer.allocate(4);
        }
    }

    @Override
    public final void update(byte[] bArr, Object obj, MessageDigest messageDigest) {
        switch (this.digestType) {
            case 0:
                Long longValue = (Long) obj;
                messageDigest.update(bArr);
                // The buffer is shared across calls, so it is locked and rewound to 0 first.
                // Without the rewind, the next put would overflow.
                synchronized (this.buffer) {
                    ((Buffer) this.buffer).position(0);
                    messageDigest.update(this.buffer.putLong(longValue.longValue()).array());
                }
                return;
            default:
                Integer num = (Integer) obj;
                if (num != null) {
                    messageDigest.update(bArr);
                    synchronized (this.buffer) {
                        ((Buffer) this.buffer).position(0);
                        // Example: Integer 1 adds the bytes 00 00 00 01 after the key.
                        messageDigest.update(this.buffer.putInt(num.intValue()).array());
                    }
                    return;
                }
                return;
        }
    }
}
