/*
 * BufferPool item carrying its own lock and a use counter.
 */
package app.imagecache;

import java.util.concurrent.locks.ReentrantLock;

public final class PooledBuffer {

    public final ReentrantLock lock = new ReentrantLock();
    public int useCount;

}
