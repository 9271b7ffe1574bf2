/*
 * Holds the suspended state of a FormsPagingSource.load call so that resuming re-enters load with
 * this continuation.
 */
package continuation;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
    public FormsPagingSource target;
    public Object result;
    public int label;
    public final FormsPagingSource callee;

    public SuspendContinuation(FormsPagingSource formsPagingSource, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.callee = formsPagingSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this continuation as resuming, so load reuses it
        // instead of wrapping it in a new one.
        this.label |= Integer.MIN_VALUE;
        return this.callee.load(null, this);
    }
}
