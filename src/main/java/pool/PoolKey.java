package pool;

/**
 * Key of ConfigHolder's grouped LRU map; a key that turns out to be redundant, or whose entry is
 * dropped, is handed back to its own pool with offer().
 */
public interface PoolKey {
    void offer();
}
