/*
 * Holds the resume state for ApiGateway.lookup: the current step in label and the awaited call's
 * outcome in result.
 */
package app.remote;

public final class FifthStepContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public final ApiGateway owner;
    public Object result;

    public FifthStepContinuation(ApiGateway owner, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit marks this as a resume of lookup rather than a first call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.lookup(null, this);
    }
}
