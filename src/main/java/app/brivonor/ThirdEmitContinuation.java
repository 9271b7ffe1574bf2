/*
 * Continuation that resumes RoomInfoMapper.emit. It stores the incoming result, sets label's
 * highest bit while keeping its lower bits, and re-enters emit with a null value and this object.
 */
package app.brivonor;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ThirdEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final RoomInfoMapper flow;

    public ThirdEmitContinuation(RoomInfoMapper flow, Continuation completion) {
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
