/*
 * Continuation for GradeSaver.saveGrade: resuming stores the result and calls saveGrade again with
 * this object and a null first argument, so saveGrade continues from the state kept in result and
 * label.
 */
package app.submissions;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
    public GradeSaver callback;
    public Object result;
    public int label;
    public final GradeSaver owner;

    public SuspendContinuation(GradeSaver gradeSaver, Continuation continuation) {
        super(continuation);
        this.owner = gradeSaver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // High bit marks this continuation as being resumed
        this.label |= Integer.MIN_VALUE;
        return this.owner.saveGrade(null, this);
    }
}
