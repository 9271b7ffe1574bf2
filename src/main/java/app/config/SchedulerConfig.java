/*
 * Exposes one shared CacheKey constant built from the number 29.
 */
package app.config;

import cache.CacheKey;

public final class SchedulerConfig {
    public static final CacheKey retryPolicy = new CacheKey(29);
}
