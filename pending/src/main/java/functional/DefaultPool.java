/*
 * Holds one shared BufferPool, created once with 29, for static use.
 */
package functional;

import buffers.BufferPool;

public abstract class DefaultPool {
    public static final BufferPool pool = new BufferPool(29);
}
