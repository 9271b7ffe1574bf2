/*
 * Disk cache contract: write an entry for a CacheKey, or fetch its file.
 */
package app.imagecache;

import app.engine.FeedCreateBindingImpl;
import app.key.CacheKey;

import java.io.File;

public interface DiskCache {

    void write(CacheKey key, FeedCreateBindingImpl writer);

    File getCacheFile(CacheKey key);
}
