/*
 * Keeps a cache source and a common module in public final fields set once by the constructor; it
 * defines no methods.
 */
package cacherepository;

import cachesource.CacheSource;
import common.CommonModule;

/**
 * Repository over the cache source.
 */
public final class CacheRepository {
    public final CacheSource cacheSource;
    public final CommonModule commonModule;

    public CacheRepository(CacheSource cacheSource, CommonModule commonModule) {
        this.cacheSource = cacheSource;
        this.commonModule = commonModule;
    }
}
