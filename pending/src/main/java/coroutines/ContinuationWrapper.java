/*
 * Continuation frame that resumes a suspending call by storing the resumed value and calling
 * source again, with a null first argument and this frame as the continuation.
 */
package coroutines;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationWrapper extends ContinuationImpl {

    public Object result;
    public SuspendFunction delegate;
    public int label;
    public final SuspendFunction source;

    public ContinuationWrapper(SuspendFunction continuation, Continuation continuation2) {
        super(continuation2);
        this.source = continuation;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label before source runs again and leaves the lower bits unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.source.invoke(null, this);
    }
}
