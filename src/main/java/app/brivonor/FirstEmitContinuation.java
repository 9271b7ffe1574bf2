/*
 * Continuation used when RoomInfoMapper.emit suspends. On resumption it stores the result, sets
 * the top bit of label while keeping its lower bits, and calls emit again with null and itself.
 */
package app.brivonor;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class FirstEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final RoomInfoMapper flow;

    public FirstEmitContinuation(RoomInfoMapper flow, Continuation completion) {
        super(completion);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return flow.emit(null, this);
    }
}
