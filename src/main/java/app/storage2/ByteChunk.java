/*
 * Immutable pairing of a byte array with an integer offset, stored exactly as given.
 */
package app.storage2;

public final class ByteChunk {
    public final byte[] data;
    public final int offset;
    public ByteChunk(int offset, byte[] bArr) {
        this.data = bArr;
        this.offset = offset;
    }
}
