package memory;

/**
 * A cache that holds at most maxSize entries; the feature flag manager gets a fresh one per call.
 */
public final class LimitedCache {
    public final int maxSize;

    public LimitedCache(int maxSize) {
        this.maxSize = maxSize;
    }
}
