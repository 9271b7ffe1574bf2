/*
 * Holds the state of a suspended ThreadSyncHelper.syncThread call: labelBits tracks where it
 * stopped, and result receives the value it was resumed with.
 */
package app.participants;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MessageListContinuation
extends ContinuationImpl {
    public int labelBits;
    public Object result;
    public final ThreadSyncHelper threadSync;

    public MessageListContinuation(ThreadSyncHelper messageThreadSync, Continuation continuation) {
        super(continuation);
        this.threadSync = messageThreadSync;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // The sign bit marks the call as resumed.
        this.labelBits |= Integer.MIN_VALUE;
        // Restarts syncThread with this continuation, passing null as the first argument.
        return this.threadSync.syncThread(null, this);
    }
}
