/*
 * Continuation frame used when AssignmentRepository.fetchAssignment suspends, holding the resumed
 * result, a state word and the repository to call back into.
 */
package app.submission;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SubmitContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public final AssignmentRepository owner;

    public SubmitContinuation(AssignmentRepository submissionRepository, Continuation continuation) {
        super(continuation);
        this.owner = submissionRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of state is set as a resume flag before fetchAssignment is re-entered with
        // a null argument and this frame.
        this.state |= Integer.MIN_VALUE;
        return this.owner.fetchAssignment(null, this);
    }
}
