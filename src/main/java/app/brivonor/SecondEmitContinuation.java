/*
 * Continuation for a suspended RoomInfoMapper.emit call. When resumed, it keeps the result, sets
 * the top bit of label without clearing its other bits, and calls emit again with null and itself.
 */
package app.brivonor;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SecondEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final RoomInfoMapper flow;

    public SecondEmitContinuation(RoomInfoMapper flow, Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return flow.emit(null, this);
    }
}
