/*
 * Event telling the view model that the screen for one thread has opened. onEvent answers it by
 * launching the load on the IO dispatcher, and two events for the same threadId are equal.
 */
package app.chat.threadinfo;

import kotlin.jvm.internal.Intrinsics;

public final class ScreenLoadedEvent implements ThreadInfoEvent {
    public final String threadId;

    public ScreenLoadedEvent(String str) {
        // A null id fails here with Kotlin's null-parameter exception, before it could reach
        // hashCode.
        Intrinsics.checkNotNullParameter(str, "threadId");
        this.threadId = str;
    }

    @Override
    public final int hashCode() {
        return this.threadId.hashCode();
    }

    @Override
    public final String toString() {
        return "ScreenLoaded(threadId=" + this.threadId + ")";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScreenLoadedEvent) || !Intrinsics.areEqual(this.threadId, ((ScreenLoadedEvent) obj).threadId)) {
            return false;
        }
        return true;
    }
}
