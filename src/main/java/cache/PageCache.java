package cache;

/** A cache of loaded pages by key, from which a single key can be dropped. */
public interface PageCache {

    void invalidate(String key);
}
