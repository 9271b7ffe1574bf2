/*
 * Contract for a pool that takes instances back and hands them out again.
 */
package app.pool;

public interface ObjectPool {
    boolean offer(Object instance);

    Object take();
}
