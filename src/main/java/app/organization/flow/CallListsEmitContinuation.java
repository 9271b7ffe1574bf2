/*
 * Resumption object that re-enters FlowStage.emit after a suspension and carries the resumed value
 * in result.
 */
package app.organization.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.flow2.FlowStage;

public final class CallListsEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowStage this$0;

    public CallListsEmitContinuation(FlowStage flowStage, Continuation continuation) {
        super(continuation);
        this.this$0 = flowStage;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // label gets its sign bit set and keeps its low bits, so label 1 becomes -2147483647. emit
        // is then re-entered with null and this object.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
