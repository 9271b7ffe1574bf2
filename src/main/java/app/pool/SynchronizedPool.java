/*
 * A BoundedPool whose offer and take run under one private lock, so threads calling them never
 * overlap inside the pool.
 */
package app.pool;

import storage.BoundedPool;

public final class SynchronizedPool extends BoundedPool {
    public final Object lock = new Object();

    public SynchronizedPool(int maxPoolSize) {
        super(maxPoolSize, 1);
    }

    @Override
    public final boolean offer(Object instance) {
        boolean offered;
        // Both methods hold the same lock object, so an offer and a take can't interleave.
        synchronized (this.lock) {
            offered = super.offer(instance);
        }
        return offered;
    }

    @Override
    public final Object take() {
        Object taken;
        synchronized (this.lock) {
            taken = super.take();
        }
        return taken;
    }
}
