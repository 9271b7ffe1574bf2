/*
 * Saves the state of a suspended SwitchingCollector.emit call: the resume value goes into result,
 * the sign bit of label is set, and invokeSuspend re-enters emit with null as the value and this
 * object as its continuation.
 */
package app.assignments;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

import app.flow.collectors.SwitchingCollector;

public final class AssignmentsFlowContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final SwitchingCollector this$0;

    public AssignmentsFlowContinuation(SwitchingCollector switchingCollector, Continuation continuation) {
        super(continuation);
        this.this$0 = switchingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.this$0.emit(null, this);
    }
}
