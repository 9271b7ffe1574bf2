/*
 * ThreadEvent carrying a thread id, with equality, hashing and text all based on that id.
 */
package app.chat.thread;

import kotlin.jvm.internal.Intrinsics;
import strings.StringUtils;

public final class NavigateToAttachmentsForThread extends ThreadEvent {
    public final String threadId;

    public NavigateToAttachmentsForThread(String threadId) {
        this.threadId = threadId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NavigateToAttachmentsForThread)) {
            return false;
        }
        // Intrinsics.areEqual compares with equals and treats two nulls as equal.
        return Intrinsics.areEqual(this.threadId, ((NavigateToAttachmentsForThread) other).threadId);
    }

    @Override
    public final int hashCode() {
        return this.threadId.hashCode();
    }

    @Override
    public final String toString() {
        // The printed label drops the ForThread suffix, starting with
        // "NavigateToAttachments(threadId=" before the id, so it reads like the data-less
        // variant's name.
        StringBuilder sb = new StringBuilder("NavigateToAttachments(threadId=");
        return StringUtils.appendWithSuffix(sb, this.threadId, ")");
    }
}
