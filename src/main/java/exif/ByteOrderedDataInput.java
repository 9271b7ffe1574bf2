/*
 * Reads binary fields from a wrapped stream, counts the bytes it consumes in position and builds
 * multi-byte integers in big-endian or little-endian order as byteOrder says. readShort,
 * readUnsignedShort, readInt and readLong read raw bytes one at a time and combine them by hand,
 * and readFloat and readDouble are built on them. The other DataInput reads go straight to
 * DataInputStream. To move forward, skipFully takes a byte count, because mark, reset and
 * skipBytes throw UnsupportedOperationException.
 */
package exif;

import util.AnalyticsTracker;

import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.DataInput;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteOrder;

public class ByteOrderedDataInput extends InputStream implements DataInput {
    public static final ByteOrder LITTLE_ENDIAN_ORDER = ByteOrder.LITTLE_ENDIAN;
    public static final ByteOrder BIG_ENDIAN_ORDER = ByteOrder.BIG_ENDIAN;
    public final DataInputStream dataInput;
    /**
     * The multi-byte reads compare this against the two ByteOrder constants, so a null value makes
     * them throw IOException after their bytes have already been read.
     */
    public ByteOrder byteOrder = ByteOrder.BIG_ENDIAN;
    /**
     * Created by the first skip that has to fall back to reading, then reused; it holds 8192
     * bytes.
     */
    public byte[] skipBuffer;

    /**
     * Offset of the next byte, counted from where the stream stood when it was wrapped.
     */
    public int position;

    public ByteOrderedDataInput(InputStream in) {
        this(in, ByteOrder.BIG_ENDIAN);
    }

    public ByteOrderedDataInput(InputStream in, ByteOrder byteOrder) {
        this.dataInput = new DataInputStream(in);
        this.dataInput.mark(0);
        this.position = 0;
        this.byteOrder = byteOrder;
    }

    public ByteOrderedDataInput(byte[] bytes) {
        this(new ByteArrayInputStream(bytes), ByteOrder.BIG_ENDIAN);
    }

    
    public final void skipFully(int length) throws IOException {
        int totalSkipped = 0;
        while (totalSkipped < length) {
            // skip may return 0 before the end of the stream, so a result of 0 or less falls back
            // to reading into the scratch buffer, where only -1 means the end. Example: skipping
            // 10000 bytes while skip keeps returning 0 reads 8192 bytes, then 1808.
            int skippedNow = (int) dataInput.skip(length - totalSkipped);
            if (skippedNow <= 0) {
                if (skipBuffer == null) {
                    skipBuffer = new byte[8192];
                }
                int n = Math.min(8192, length - totalSkipped);
                if ((skippedNow = dataInput.read(skipBuffer, 0, n)) == -1) {
                    throw new EOFException(AnalyticsTracker.concat("Reached EOF while skipping ", length, " bytes."));
                }
            }
            totalSkipped += skippedNow;
        }
        // position moves only once the whole skip has succeeded, so an EOFException leaves it
        // unchanged.
        this.position += totalSkipped;
    }

    @Override
    public final int available() throws IOException {
        return dataInput.available();
    }

    @Override
    public final int read() throws IOException {
        this.position += 1;
        return dataInput.read();
    }

    @Override
    public final int read(byte[] bytes, int offset, int length) throws IOException {
        int bytesRead = dataInput.read(bytes, offset, length);
        // The -1 returned at the end of the stream is not added to position.
        if (bytesRead > 0) {
            this.position += bytesRead;
        }
        return bytesRead;
    }

    @Override
    public final boolean readBoolean() throws IOException {
        this.position += 1;
        return dataInput.readBoolean();
    }

    @Override
    public final byte readByte() throws IOException {
        this.position += 1;
        int ch = dataInput.read();
        if (ch < 0) {
            throw new EOFException();
        }
        return (byte) ch;
    }

    @Override
    public final char readChar() throws IOException {
        this.position += 2;
        // DataInputStream reads chars in big-endian order whatever byteOrder says.
        return dataInput.readChar();
    }

    @Override
    public final double readDouble() throws IOException {
        // Built on readLong, so it follows byteOrder and moves position by 8.
        return Double.longBitsToDouble(readLong());
    }

    @Override
    public final float readFloat() throws IOException {
        return Float.intBitsToFloat(readInt());
    }

    @Override
    public final void readFully(byte[] bytes) throws IOException {
        this.position += bytes.length;
        dataInput.readFully(bytes);
    }

    @Override
    public final void readFully(byte[] bytes, int offset, int length) throws IOException {
        this.position += length;
        dataInput.readFully(bytes, offset, length);
    }

    @Override
    public final int readInt() throws IOException {
        this.position += 4;
        int ch1 = dataInput.read();
        int ch2 = dataInput.read();
        int ch3 = dataInput.read();
        int ch4 = dataInput.read();
        // Each read returns 0 to 255, or -1 at the end, so the OR is negative exactly when some
        // byte is missing.
        if ((ch1 | ch2 | ch3 | ch4) < 0) {
            throw new EOFException();
        }
        // Example: bytes 01 02 03 04 give 0x04030201 in little-endian order and 0x01020304 in
        // big-endian order.
        if (byteOrder == LITTLE_ENDIAN_ORDER) {
            return ((ch4 << 24) + (ch3 << 16) + (ch2 << 8) + ch1);
        } else {
            if (byteOrder == BIG_ENDIAN_ORDER) {
                return ((ch1 << 24) + (ch2 << 16) + (ch3 << 8) + ch4);
            } else {
                throw new IOException("Invalid byte order: " + byteOrder);
            }
        }
    }

    @Override
    public final String readLine() {
        // Always returns null instead of reading a line.
        Log.d("ExifInterface", "Currently unsupported");
        return null;
    }

    @Override
    public final long readLong() throws IOException {
        this.position += 8;
        int ch1 = dataInput.read();
        int ch2 = dataInput.read();
        int ch3 = dataInput.read();
        int ch4 = dataInput.read();
        int ch5 = dataInput.read();
        int ch6 = dataInput.read();
        int ch7 = dataInput.read();
        int ch8 = dataInput.read();
        if ((ch1 | ch2 | ch3 | ch4 | ch5 | ch6 | ch7 | ch8) < 0) {
            throw new EOFException();
        }
        if (byteOrder == LITTLE_ENDIAN_ORDER) {
            // Each byte is widened to long before it is shifted, because an int shift by 56 is
            // taken mod 32 and would shift by only 24.
            return ((((long) ch8 << 56) + ((long) ch7 << 48) + ((long) ch6 << 40) + ((long) ch5 << 32)
                    + ((long) ch4 << 24) + ((long) ch3 << 16) + ((long) ch2 << 8) + (long) ch1));
        } else {
            if (byteOrder == BIG_ENDIAN_ORDER) {
                return ((((long) ch1 << 56) + ((long) ch2 << 48) + ((long) ch3 << 40) + ((long) ch4 << 32)
                        + ((long) ch5 << 24) + ((long) ch6 << 16) + ((long) ch7 << 8) + (long) ch8));
            } else {
                throw new IOException("Invalid byte order: " + byteOrder);
            }
        }
    }

    @Override
    public final short readShort() throws IOException {
        this.position += 2;
        int ch1 = dataInput.read();
        int ch2 = dataInput.read();
        if ((ch1 | ch2) < 0) {
            throw new EOFException();
        }
        if (byteOrder == LITTLE_ENDIAN_ORDER) {
            return (short) ((ch2 << 8) + ch1);
        } else {
            if (byteOrder == BIG_ENDIAN_ORDER) {
                // The cast keeps the sign: bytes FF 7F in big-endian order give 0xFF7F, which is
                // -129 as a short, while readUnsignedShort returns 65407 for the same bytes.
                return (short) ((ch1 << 8) + ch2);
            } else {
                throw new IOException("Invalid byte order: " + byteOrder);
            }
        }
    }

    @Override
    public final String readUTF() throws IOException {
        this.position += 2;
        return dataInput.readUTF();
    }

    @Override
    public final int readUnsignedByte() throws IOException {
        this.position += 1;
        // Returns the byte as 0 to 255, and byteOrder has no effect on a single byte.
        return dataInput.readUnsignedByte();
    }

    @Override
    public final int readUnsignedShort() throws IOException {
        this.position += 2;
        int ch1 = dataInput.read();
        int ch2 = dataInput.read();
        if ((ch1 | ch2) < 0) {
            throw new EOFException();
        }
        if (byteOrder == LITTLE_ENDIAN_ORDER) {
            return ((ch2 << 8) + ch1);
        } else {
            if (byteOrder == BIG_ENDIAN_ORDER) {
                return ((ch1 << 8) + ch2);
            } else {
                throw new IOException("Invalid byte order: " + byteOrder);
            }
        }
    }

    @Override
    public final void mark(int readlimit) {
        throw new UnsupportedOperationException("Mark is currently unsupported");
    }

    @Override
    public final void reset() {
        throw new UnsupportedOperationException("Reset is currently unsupported");
    }

    @Override
    public final int skipBytes(int length) {
        // Skipping has to go through skipFully instead.
        throw new UnsupportedOperationException("skipBytes is currently unsupported");
    }
}
