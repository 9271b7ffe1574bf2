/*
 * Holds the resume state of a suspended collect on a NewsLifecycleBlock, keeping the owner, the
 * collector and the CollectorSlot in use across suspension. On resumption the incoming value goes
 * into result, and collect is re-entered with this frame, whose return value is passed straight
 * on.
 */
package app.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import sharing.CollectorSlot;
import kotlinx.coroutines.flow.FlowCollector;

public final class StateCollectContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public NewsLifecycleBlock L$0;
    public FlowCollector L$1;
    public CollectorSlot $slot;
    public final NewsLifecycleBlock this$0;

    public StateCollectContinuation(NewsLifecycleBlock newsLifecycleBlock, Continuation continuation) {
        super(continuation);
        this.this$0 = newsLifecycleBlock;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the frame as resuming, so collect reads its saved fields rather than starting
        // over.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.collect(null, this);
    }
}
