/*
 * Holds the suspended state of PipelineInterceptor.complete. invokeSuspend stores the resumed
 * value in result, sets the sign bit of label, and calls complete again with this same object.
 */
package app.coroutines3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CompleteContinuation extends ContinuationImpl {
    public PipelineInterceptor delegate;
    public final PipelineInterceptor host;
    public int label;
    public Object result;

    public CompleteContinuation(PipelineInterceptor pipelineInterceptor, Continuation completion) {
        super(completion);
        this.host = pipelineInterceptor;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the call as resumed from suspension.
        this.label |= Integer.MIN_VALUE;
        // Re-enters complete with this continuation, so the fields saved on it carry state across
        // the resume.
        return this.host.complete(this);
    }
}
