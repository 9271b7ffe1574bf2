/*
 * ThreadEvent carrying a thread id, with equality, hashing and text based on that id.
 */
package app.chat.thread;

import kotlin.jvm.internal.Intrinsics;
import strings.StringUtils;

public final class NavigateToThreadInfoForThread extends ThreadEvent {
    public final String threadId;

    public NavigateToThreadInfoForThread(String threadId) {
        this.threadId = threadId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NavigateToThreadInfoForThread)) {
            return false;
        }
        // areEqual is null-tolerant, so two events built with null ids compare equal.
        return Intrinsics.areEqual(this.threadId, ((NavigateToThreadInfoForThread) other).threadId);
    }

    @Override
    public final int hashCode() {
        return this.threadId.hashCode();
    }

    @Override
    public final String toString() {
        // The label reads "NavigateToThreadInfo(threadId=" without the ForThread suffix, sharing
        // its prefix with the data-less variant's text.
        StringBuilder sb = new StringBuilder("NavigateToThreadInfo(threadId=");
        return StringUtils.appendWithSuffix(sb, this.threadId, ")");
    }
}
