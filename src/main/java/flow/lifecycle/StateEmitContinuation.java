/*
 * Saved state for a suspended FlowStage.emit call. invokeSuspend saves the resumption value and
 * marks the label with its sign bit, then re-enters emit with this continuation, which carries
 * that label and result.
 */
package flow.lifecycle;

import app.flow2.FlowStage;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class StateEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowStage stage;

    public StateEmitContinuation(FlowStage stageStateRetained, Continuation continuation) {
        super(continuation);
        this.stage = stageStateRetained;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // The sign bit marks the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        return this.stage.emit(null, this);
    }
}
