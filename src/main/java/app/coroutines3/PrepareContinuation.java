/*
 * Holds the suspended state of StepHost.prepare. invokeSuspend stores the resumed value, sets the
 * sign bit of label, and calls prepare again with this object.
 */
package app.coroutines3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PrepareContinuation extends ContinuationImpl {
    public StepHost delegate;
    public final StepHost host;
    public int label;
    public Object result;

    public PrepareContinuation(StepHost stepHost, Continuation completion) {
        super(completion);
        this.host = stepHost;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the call as resumed from suspension.
        this.label |= Integer.MIN_VALUE;
        // Passes this continuation back into prepare, so the fields saved on it survive the
        // suspension.
        return this.host.prepare(this);
    }
}
