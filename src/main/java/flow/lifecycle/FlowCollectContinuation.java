/*
 * Saved state for a suspended BaseRequestHandler.load call. Each resumption stores the value and
 * marks the label's sign bit, then calls load again with this continuation so the handler sees its
 * own saved state.
 */
package flow.lifecycle;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class FlowCollectContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final BaseRequestHandler handler;

    public FlowCollectContinuation(BaseRequestHandler baseRequestHandler, Continuation continuation) {
        super(continuation);
        this.handler = baseRequestHandler;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // The sign bit marks the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        return this.handler.load(null, this);
    }
}
