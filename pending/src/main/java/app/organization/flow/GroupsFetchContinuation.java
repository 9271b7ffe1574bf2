package app.organization.flow;

import continuation.SuspendContinuation;
import coroutines.ContinuationBase;

/**
 * Suspend state for fetchOrganization. The label and result fields are carried between
 * resumptions.
 */
public final class GroupsFetchContinuation extends ContinuationBase {
    public SchoolRepository L$0;
    public Object result;
    public int label;
    public final SchoolRepository this$0;

    public GroupsFetchContinuation(SchoolRepository schoolRepository, SuspendContinuation continuation) {
        super(continuation);
        this.this$0 = schoolRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks that this frame is being resumed, not newly called.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchOrganization(0L, null, this);
    }
}
