package cachesource;

import storage.KeyValueStore;

/**
 * Cache entries kept in a key-value store, under the given version.
 */
public final class CacheSource {
    public final KeyValueStore store;
    public final int version;

    public CacheSource(KeyValueStore store, int version) {
        this.store = store;
        this.version = version;
    }
}
