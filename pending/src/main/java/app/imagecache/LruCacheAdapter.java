/*
 * Runs SizeBoundedCache in one of two modes chosen by the constructor. Mode 0 weighs
 * ActivityComponentHolder values by their own size and hands evicted ones to the owner's store.
 * Mode 1 has limit 500 with every entry weighing 1, and pushes each evicted ValidateUrlAction key
 * back onto the shared pending queue.
 */
package app.imagecache;

import app.common.ValueHolder;
import app.engine.ActivityComponentHolder;
import app.engine.CacheHolder;
import app.key.CacheKey;
import app.load.ValidateUrlAction;
import app.util.SizeBoundedCache;

import java.util.ArrayDeque;

public final class LruCacheAdapter extends SizeBoundedCache {

    public final int mode;
    public Object owner;

    public LruCacheAdapter(long size) {
        super(size);
        this.mode = 0;
    }

    public LruCacheAdapter(ValueHolder holder) {
        super(500L);
        this.mode = 1;
        this.owner = holder;

    }

    @Override
    public final int getSize(Object value) {
        switch (this.mode) {
            case 0:
                ActivityComponentHolder videoInfo = (ActivityComponentHolder) value;
                return videoInfo == null ? 1 : videoInfo.getSize();
            default:
                return 1;
        }
    }

    @Override
    public final void onItemEvicted(Object key, Object value) {
        switch (this.mode) {
            case 0:
                CacheKey cacheKey = (CacheKey) key;
                ActivityComponentHolder videoInfo = (ActivityComponentHolder) value;
                SubmissionStatus listener = (SubmissionStatus) this.owner;
                // With no owner or a null value, the evicted entry is simply dropped.
                if (listener != null && videoInfo != null) {
                    ((CacheHolder) listener).store.add(videoInfo, true);
                    return;
                }
                break;
            default:
                ValidateUrlAction action = (ValidateUrlAction) key;
                // Throws on a null key before anything is queued.
                action.getClass();
                ArrayDeque arrayDeque = ValidateUrlAction.pendingQueue;
                synchronized (arrayDeque) {
                    arrayDeque.offer(action);
                    break;
                }
        }
    }

    public final void trimMemory(int level) {
        // Level 40 or above empties the cache. Levels 20 and up, or exactly 15, trim to half, so
        // maxSize 1000 becomes 500. Other levels do nothing.
        if (level >= 40) {
            trimToSize(0L);
        } else if (level >= 20 || level == 15) {
            long maxSize;
            synchronized (this) {
                maxSize = this.maxSize;
            }
            trimToSize(maxSize / 2);
        }
    }

}
