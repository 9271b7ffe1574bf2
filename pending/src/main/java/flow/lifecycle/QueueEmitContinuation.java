/*
 * Saved state for a suspended RoomSuspendLambda.emit call. On resumption, invokeSuspend stores the
 * incoming value and sets the label's sign bit. It then re-enters emit, passing this object so the
 * stored label and result travel back with it.
 */
package flow.lifecycle;

import app.flow.collectors.RoomSuspendLambda;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class QueueEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final RoomSuspendLambda emitter;

    public QueueEmitContinuation(RoomSuspendLambda stageSwitchingRetained, Continuation continuation) {
        super(continuation);
        this.emitter = stageSwitchingRetained;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // The sign bit marks the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        return this.emitter.emit(null, this);
    }
}
