package cache;

/**
 * A key of the R8-merged kind that app.config.SchedulerConfig keeps one of (kind 29, its retry
 * policy): it is compared by identity and only keeps its kind. Nothing in this build reads a value
 * under it.
 */
public final class CacheKey {

    public final int kind;

    public CacheKey(int kind) {
        this.kind = kind;
    }
}
