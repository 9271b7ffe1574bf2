/*
 * Chat UI event carrying a selected thread id; a null id throws in the constructor.
 */
package app.chat.thread;

import kotlin.jvm.internal.Intrinsics;

public final class ThreadSelected implements ChatUiEvent {
    public final String id;

    public ThreadSelected(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
    }
}
