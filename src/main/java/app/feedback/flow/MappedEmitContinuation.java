/*
 * Carries the suspended state of PagedFlowMapper.emit, keeping the resume value in result and
 * re-entering emit with this object.
 */
package app.feedback.flow;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MappedEmitContinuation extends ContinuationImpl {
    public /* synthetic */ Object result;
    public final /* synthetic */ PagedFlowMapper this$0;
    public /* synthetic */ int label;

    public MappedEmitContinuation(PagedFlowMapper pagedFlowMapper, Continuation continuation) {
        super(continuation);
        this.this$0 = pagedFlowMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit on label tells emit it is being resumed, hence the null in place of a
        // value.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
