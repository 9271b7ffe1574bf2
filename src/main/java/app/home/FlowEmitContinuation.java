/*
 * Continuation for FlowStage.emit. It stores the resumed result, flags state, and re-enters emit
 * with a null value and itself.
 */
package app.home;

import app.flow2.FlowStage;

public final class FlowEmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final FlowStage emitter;
    public Object result;
    public int state;

    public FlowEmitContinuation(FlowStage flowstage, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        emitter = flowstage;
    }


    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit leaves the lower bits of state unchanged.
        this.state = state | Integer.MIN_VALUE;
        return emitter.emit(null, this);
    }

}
