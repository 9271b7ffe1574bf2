/*
 * Resumption object that re-enters SchoolRepository.fetchOrganization after a suspension, keeping
 * the resumed value in result.
 */
package app.organization.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GroupsFetchContinuation extends ContinuationImpl {
    public SchoolRepository L$0;
    public Object result;
    public int label;
    public final SchoolRepository this$0;

    public GroupsFetchContinuation(SchoolRepository schoolRepository, Continuation continuation) {
        super(continuation);
        this.this$0 = schoolRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Re-entry passes 0L and null with this continuation, after label's sign bit is set, so
        // label 4 has become -2147483644.
        return this.this$0.fetchOrganization(0L, null, this);
    }
}
