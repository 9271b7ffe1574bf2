/*
 * Holds the resume state of a suspended collect on a ProcessAttachmentContinuation, which keeps
 * the owner in L$0 and the collector in L$1. On resumption it stores the incoming value in result
 * and calls collect again with this frame, returning whatever collect returns.
 */
package app.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class SlotCollectContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public ProcessAttachmentContinuation L$0;
    public FlowCollector L$1;
    public final ProcessAttachmentContinuation this$0;

    public SlotCollectContinuation(ProcessAttachmentContinuation processAttachmentContinuation, Continuation continuation) {
        super(continuation);
        this.this$0 = processAttachmentContinuation;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The high bit tells collect to resume with this frame instead of starting a new one, and
        // the low bits keep the resume point.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.collect(null, this);
    }
}
