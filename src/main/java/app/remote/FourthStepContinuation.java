/*
 * Holds the resume state for ApiGateway.fetchDetails: label records the step to continue from, and
 * result holds what the awaited call produced.
 */
package app.remote;

public final class FourthStepContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public final ApiGateway owner;
    public Object result;

    public FourthStepContinuation(ApiGateway owner, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Re-enters fetchDetails with nulls in place of both arguments.
        return this.owner.fetchDetails(null, null, this);
    }
}
