/*
 * Holds the suspended state of PipelineInterceptor.intercept, with fields for a PipelineData
 * request and a value. When resumed, invokeSuspend stores the incoming result, sets the sign bit
 * of label, and calls intercept again.
 */
package app.coroutines3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import requests.PipelineData;

public final class InterceptContinuation extends ContinuationImpl {
    public final PipelineInterceptor host;
    public int label;
    public PipelineData request;
    public Object result;
    public Object value;

    public InterceptContinuation(PipelineInterceptor pipelineInterceptor, Continuation completion) {
        super(completion);
        this.host = pipelineInterceptor;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the call as resumed from suspension.
        this.label |= Integer.MIN_VALUE;
        // Passes null as the first argument and this object as the second, so the request is not
        // passed in again here.
        return this.host.intercept(null, this);
    }
}
