/*
 * Holds the coroutine state of FlowStage.emit. On resumption it stores the result, sets label's
 * sign bit to mark a resume, and re-enters emit with a null value and this continuation.
 */
package app.auth;

import app.flow2.FlowStage;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class FlowEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowStage collector;

    public FlowEmitContinuation(FlowStage flowStage, Continuation cVar) {
        super(cVar);
        this.collector = flowStage;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
