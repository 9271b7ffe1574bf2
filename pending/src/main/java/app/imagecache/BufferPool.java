/*
 * Keeps a small reusable stock of PooledBuffer objects in a deque. obtain takes one or makes a
 * fresh one, release returns one, and recycle clears an AttachmentConfigHolder before queueing it.
 */
package app.imagecache;

import app.request.AttachmentConfigHolder;
import app.util.AppUtils;

import java.util.ArrayDeque;

public final class BufferPool {

    public final ArrayDeque pool;

    public BufferPool(int kind) {
        if (kind != 1) {
            pool = new ArrayDeque<>();
            return;
        }
        char[] chars = AppUtils.chars;
        pool = new ArrayDeque<>(0);
    }

    public final PooledBuffer obtain() {
        PooledBuffer item;
        synchronized (pool) {
            item = (PooledBuffer) pool.poll();
        }
        // An empty deque is not an error; a new buffer is built instead.
        return item == null ? new PooledBuffer() : item;
    }

    public final void release(PooledBuffer b) {
        synchronized (pool) {
            // At most ten buffers are kept; any extra release is dropped.
            if (pool.size() < 10) {
                pool.offer(b);
            }
        }
    }

    public final synchronized void recycle(AttachmentConfigHolder item) {
        item.key = null;
        item.value = null;
        pool.offer(item);
    }


}
