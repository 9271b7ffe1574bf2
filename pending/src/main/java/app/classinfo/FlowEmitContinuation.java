/*
 * Resume frame for a suspended RoomSuspendLambda.emit call. It keeps the collector, the resume
 * label and the resumed result, and re-enters emit with itself.
 */
package app.classinfo;

import app.flow.collectors.RoomSuspendLambda;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class FlowEmitContinuation extends ContinuationImpl {
    public final RoomSuspendLambda collector;
    public int label;
    public Object value;

    public FlowEmitContinuation(RoomSuspendLambda roomSuspendLambda, Continuation continuation) {
        super(continuation);
        this.collector = roomSuspendLambda;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // Setting the sign bit tells emit that this frame is being resumed, so emit reuses it
        // rather than treating it as a new caller's continuation.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
