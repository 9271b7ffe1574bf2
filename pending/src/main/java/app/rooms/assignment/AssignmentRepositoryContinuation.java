/*
 * Holds the suspended state of AssignmentRepository.execute: result receives the value delivered
 * on resumption, and invokeSuspend re-enters execute with this object.
 */
package app.rooms.assignment;

import app.featureflags.UiState;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class AssignmentRepositoryContinuation extends ContinuationImpl {
    public int label;
    public final AssignmentRepository this$0;
    public AssignmentRepository repository;
    public Object result;
    public UiState state;

    public AssignmentRepositoryContinuation(AssignmentRepository assignmentRepository6, Continuation<? super Object> continuation2) {
        super(continuation2);
        this.this$0 = assignmentRepository6;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks a resumption, so execute continues from label rather than
        // starting afresh.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.execute(null, this);
    }
}
