/*
 * Continuation for a suspended FlowStage emit: resuming it records the incoming result, sets the
 * sign bit of label, then re-invokes collector.emit passing this same object.
 */
package app.organization.flow;

import app.flow2.FlowStage;

public final class EmitContinuationSecond extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final FlowStage collector;
    public Object result;
    public int label;

    public EmitContinuationSecond(FlowStage collector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
