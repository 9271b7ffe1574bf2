/*
 * Saved state for a suspended StringRequestHandler.load call. When resumed, invokeSuspend keeps
 * the incoming value and sets the label's sign bit, then hands itself back to load so that call
 * can continue from the stored label.
 */
package flow.lifecycle;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class OwnerCollectContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final StringRequestHandler handler;

    public OwnerCollectContinuation(StringRequestHandler cacheRequestHandler, Continuation continuation) {
        super(continuation);
        this.handler = cacheRequestHandler;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // The sign bit marks the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        return this.handler.load(null, this);
    }
}
