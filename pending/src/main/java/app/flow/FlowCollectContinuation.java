/*
 * Holds the saved locals and resume point of a suspended collect call on a FlowExtensions. Fields
 * L$0 to L$4 keep the suspended values, such as a collector, a ClaimSlot and a Job, and result
 * keeps the value the call resumes with. invokeSuspend hands this same frame back to collect.
 */
package app.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowCollector;

public final class FlowCollectContinuation extends ContinuationImpl {
    public FlowExtensions L$0;
    public FlowCollector L$1;
    public ClaimSlot L$2;
    public Job L$3;
    public Object L$4;
    public Object result;
    public int label;
    public final FlowExtensions this$0;

    public FlowCollectContinuation(FlowExtensions flowExtensions, Continuation continuation) {
        super(continuation);
        this.this$0 = flowExtensions;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the frame as being resumed, while the lower bits still hold
        // the suspension point collect left off at.
        this.label |= Integer.MIN_VALUE;
        // the value returned by collect is not passed on
        this.this$0.collect(null, this);
        // Reports suspension to the caller whatever collect did, so any result reaches the caller
        // only through this frame's own resumption.
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
