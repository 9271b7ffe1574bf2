package storage;

/**
 * Key-value storage the cache reads its entries from.
 */
public interface KeyValueStore {
}
