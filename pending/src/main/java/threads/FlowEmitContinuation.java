/*
 * Continuation that ContinuationImpl resumes for a suspended SwitchingCollector.emit call: it
 * stores the result, sets the label's sign bit and calls emit again with itself, so that call
 * continues from this continuation's saved state.
 */
package threads;

import app.flow.collectors.SwitchingCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitContinuation extends ContinuationImpl {
    public final SwitchingCollector flow;
    public int label;
    public Object result;

    public FlowEmitContinuation(SwitchingCollector switchingCollector, Continuation continuation) {
        super(continuation);
        this.flow = switchingCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
