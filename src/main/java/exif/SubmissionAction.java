package exif;

import java.io.IOException;
import java.io.InputStream;

/**
 * The seekable ByteOrderedDataInput that ReaderDataSource reads through: the stream is marked at
 * its start, so a seek backwards returns there and skips forward again.
 */
public final class SubmissionAction extends ByteOrderedDataInput {

    public SubmissionAction(InputStream in) {
        super(in);
        this.dataInput.mark(Integer.MAX_VALUE);
    }

    public final void seek(long target) throws IOException {
        if (this.position > target) {
            this.position = 0;
            this.dataInput.reset();
        } else {
            target -= this.position;
        }
        skipFully((int) target);
    }
}
