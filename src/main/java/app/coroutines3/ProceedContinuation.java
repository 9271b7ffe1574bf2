/*
 * Holds the suspended state of PipelineInterceptor.proceed. invokeSuspend stores the resumed
 * value, sets the sign bit of label, and calls proceed again with this same object.
 */
package app.coroutines3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProceedContinuation extends ContinuationImpl {
    public PipelineInterceptor delegate;
    public final PipelineInterceptor host;
    public int label;
    public Object result;

    public ProceedContinuation(PipelineInterceptor pipelineInterceptor, Continuation completion) {
        super(completion);
        this.host = pipelineInterceptor;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the call as resumed from suspension.
        this.label |= Integer.MIN_VALUE;
        // The first argument is null here; proceed receives this continuation as its second
        // argument.
        return this.host.proceed(null, this);
    }
}
