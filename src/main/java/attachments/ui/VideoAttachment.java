/*
 * Value object for a picked video that holds a file name and an optional Uri. It compares and
 * hashes over both, shaped like DocumentAttachment but printed as VideoAttachment.
 */
package attachments.ui;

import android.net.Uri;

import runtime.RuntimeHelpers;
import kotlin.jvm.internal.Intrinsics;

public final class VideoAttachment {
    public final Uri uri;
    public final String fileName;

    @Override
    public final String toString() {
        return "VideoAttachment(fileName=" + this.fileName + ", uri=" + this.uri + ')';
    }

    @Override
    public final int hashCode() {
        int result = this.fileName.hashCode();
        // Same formula as DocumentAttachment: fileName's hash times 31, plus the uri hash, or plus
        // 0 when uri is null.
        result = result * 31 + (this.uri == null ? 0 : this.uri.hashCode());
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof VideoAttachment)) {
            return false;
        } else {
            VideoAttachment that = (VideoAttachment) other;
            if (!Intrinsics.areEqual(this.fileName, that.fileName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.uri, that.uri)) {
                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * Both values are stored as passed; uri may be null.
     */
    public VideoAttachment(Uri uri, String fileName) {
        this.fileName = fileName;
        this.uri = uri;
    }
}
