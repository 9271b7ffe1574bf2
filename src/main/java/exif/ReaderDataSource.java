/*
 * Adapts a SubmissionAction to MediaDataSource. The position field remembers where the next
 * sequential read starts, so readAt seeks only when asked for a different offset.
 */
package exif;

import android.media.MediaDataSource;

import java.io.IOException;

public final class ReaderDataSource extends MediaDataSource {
    public long position;
    public final SubmissionAction reader;

    @Override // android.media.MediaDataSource
    public final void close() {
    }

    @Override // android.media.MediaDataSource
    public final long getSize() {
        // A value of -1 reports the total size as unknown.
        return -1L;
    }

    public ReaderDataSource(SubmissionAction reader) {
        this.reader = reader;
    }

    @Override // android.media.MediaDataSource
    public final int readAt(long position, byte[] buffer, int offset, int size) {
        if (size == 0) {
            return 0;
        }
        if (position < 0) {
            return -1;
        }
        try {
            long currPos = this.position;
            SubmissionAction dataReader = this.reader;
            if (currPos != position) {
                // An offset at or past the current position plus the bytes still available counts
                // as the end of data; this check is skipped while position is -1 after a failure.
                if (currPos >= 0 && position >= dataReader.dataInput.available() + currPos) {
                    return -1;
                }
                dataReader.seek(position);
                this.position = position;
            }
            int readCount = dataReader.read(buffer, offset, size > dataReader.dataInput.available() ? dataReader.dataInput.available() : size);
            if (readCount >= 0) {
                this.position += (long) readCount;
                return readCount;
            }
        } catch (IOException e) {
        }
        // A failed read or seek marks position as unknown with -1, so the next call always seeks.
        this.position = -1L;
        return -1;
    }
}
