/*
 * Continuation used when FlowStage.emit suspends: on resumption it keeps the result, sets the top
 * bit of label, and calls emit again with itself so the call continues from its saved state.
 */
package calendar3;

import app.flow2.FlowStage;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowStage collector;

    public EmitContinuation(FlowStage collectionStage, Continuation continuation) {
        super(continuation);
        this.collector = collectionStage;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
