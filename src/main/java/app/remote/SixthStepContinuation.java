/*
 * Holds the resume state for ApiGateway.fetchDetails: the step reached in label and the awaited
 * outcome in result.
 */
package app.remote;

public final class SixthStepContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public final ApiGateway owner;
    public Object result;

    public SixthStepContinuation(ApiGateway owner, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit distinguishes a resume of fetchDetails from a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchDetails(null, null, this);
    }
}
