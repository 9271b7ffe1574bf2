package storage;

/**
 * Fixed-size object pool: take hands back the most recently offered instance (null when empty),
 * offer keeps an instance while there is room. kind is the variant tag the callers pass.
 */
public class BoundedPool {
    public final int kind;
    public final Object[] pool;
    public int poolSize;

    public BoundedPool(int maxPoolSize, int kind) {
        this.kind = kind;
        if (maxPoolSize <= 0) {
            throw new IllegalArgumentException("The max pool size must be > 0");
        }
        this.pool = new Object[maxPoolSize];
    }

    public Object take() {
        if (this.poolSize <= 0) {
            return null;
        }
        int lastPooledIndex = this.poolSize - 1;
        Object instance = this.pool[lastPooledIndex];
        this.pool[lastPooledIndex] = null;
        this.poolSize--;
        return instance;
    }

    /**
     * Returns false when the pool is full; offering an instance that is already pooled is an
     * error.
     */
    public boolean offer(Object instance) {
        for (int i = 0; i < this.poolSize; i++) {
            if (this.pool[i] == instance) {
                throw new IllegalStateException("Already in the pool!");
            }
        }
        if (this.poolSize < this.pool.length) {
            this.pool[this.poolSize] = instance;
            this.poolSize++;
            return true;
        }
        return false;
    }
}
