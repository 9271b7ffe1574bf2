/*
 * Stores paging keys for one thread: the thread id is required, while the next and previous keys
 * may be null. Equality compares all three with null-tolerant checks.
 */
package app.chat.storage;

import text.StringUtils;
import kotlin.jvm.internal.Intrinsics;

public final class RemoteKeys {
    public final String nextKey;
    public final String previousKey;
    public final String threadId;

    @Override
    public boolean equals(Object that) {
        if (this == that) {
            return true;
        }
        if (!(that instanceof RemoteKeys)) {
            return false;
        }
        RemoteKeys remoteKeys = (RemoteKeys) that;
        return Intrinsics.areEqual(this.threadId, remoteKeys.threadId) && Intrinsics.areEqual(this.nextKey, remoteKeys.nextKey) && Intrinsics.areEqual(this.previousKey, remoteKeys.previousKey);
    }

    @Override
    public int hashCode() {
        int threadHash = this.threadId.hashCode() * 31;
        String nextKey = this.nextKey;
        // Null keys contribute 0: with both keys null the result is the thread hash times 961,
        // that is 31 squared.
        int partialHash = (threadHash + (nextKey == null ? 0 : nextKey.hashCode())) * 31;
        String previousKey = this.previousKey;
        return partialHash + (previousKey != null ? previousKey.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("RemoteKeys(threadId=");
        sb.append(this.threadId);
        sb.append(", nextKey=");
        // A null nextKey appends the text null.
        sb.append(this.nextKey);
        sb.append(", previousKey=");
        return StringUtils.n(sb, this.previousKey, ")");
    }

    /**
     * Only threadId is checked; nextKey and previousKey are stored as given, null included.
     */
    public RemoteKeys(String threadId, String nextKey, String previousKey) {
        Intrinsics.checkNotNullParameter(threadId, "threadId");
        this.threadId = threadId;
        this.nextKey = nextKey;
        this.previousKey = previousKey;
    }
}
