/*
 * Contract for filling a target object from media metadata, or from a MediaExtractor, which may
 * throw IOException.
 */
package app.media.imaging;

import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;

import java.io.IOException;

public interface FrameExtractor {
	void applyMetadata(MediaMetadataRetriever mediaMetadataRetriever, Object obj);

	void extractFrames(MediaExtractor mediaExtractor, Object under_builder) throws IOException;
}
