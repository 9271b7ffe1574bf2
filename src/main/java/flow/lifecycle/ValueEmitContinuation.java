/*
 * Saved state for another suspended FlowStage.emit call. Resumption stores the value and sets the
 * label's sign bit, then calls emit again, passing this object so its stored state goes back along
 * with it.
 */
package flow.lifecycle;

import app.flow2.FlowStage;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ValueEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowStage stage;

    public ValueEmitContinuation(FlowStage stage, Continuation continuation) {
        super(continuation);
        this.stage = stage;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // The sign bit marks the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        return this.stage.emit(null, this);
    }
}
